/*
 * Pixel and grid geometry for the terminal canvas. terminalMetrics measures one cell, and the
 * other functions convert between pixels and cells with that TerminalMetrics. gridSizeFor fits a
 * grid to a viewport, while fitFontScale fits a font scale to a fixed grid. The selection helpers
 * all go through selectionHandleAnchors, so the handles, the hit tests and the copy-menu rectangle
 * agree on where a selection ends.
 */
package app.garrinor.ui.terminal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import app.garrinor.shared.ssh.PtySize
import app.garrinor.shared.terminal.TerminalPos
import app.garrinor.shared.terminal.TerminalSelection
import kotlin.math.floor
import kotlin.math.roundToInt

/** The size of one terminal cell in pixels. */
data class TerminalMetrics(val cellWidth: Float, val cellHeight: Float)

/** Measures one cell of [style]: the advance of a glyph and the line height. */
internal fun terminalMetrics(measurer: TextMeasurer, style: TextStyle, density: Density): TerminalMetrics {
    /**
     * Ten glyphs are measured and the width divided by ten, which averages out rounding in a
     * single glyph's advance.
     */
    val sample = measurer.measure("MMMMMMMMMM", style, softWrap = false, density = density)
    /**
     * Both sizes are kept at least 1 px, so the divisions in the functions below never divide by
     * zero.
     */
    return TerminalMetrics(
        cellWidth = (sample.size.width / 10f).coerceAtLeast(1f),
        cellHeight = sample.size.height.toFloat().coerceAtLeast(1f),
    )
}

/** The grid that fits a viewport of [widthPx] x [heightPx] inside [paddingPx], at least 1 x 1. */
internal fun gridSizeFor(widthPx: Int, heightPx: Int, paddingPx: Float, metrics: TerminalMetrics): PtySize {
    // Padding comes off both sides and the quotient is truncated: 800 px wide, 8 px padding and
    // 9.6 px cells give 784 / 9.6 = 81.67, so 81 columns.
    val cols = ((widthPx - 2 * paddingPx) / metrics.cellWidth).toInt().coerceAtLeast(1)
    val rows = ((heightPx - 2 * paddingPx) / metrics.cellHeight).toInt().coerceAtLeast(1)
    return PtySize(cols, rows, widthPx, heightPx)
}

/** The font scale at which a [cols] x [rows] grid of [metrics] cells fills the viewport. */
internal fun fitFontScale(
    widthPx: Int,
    heightPx: Int,
    paddingPx: Float,
    metrics: TerminalMetrics,
    cols: Int,
    rows: Int,
): Float {
    // Before layout the size is zero, so the scale stays 1 instead of dropping to the floor.
    if (widthPx <= 0 || heightPx <= 0) return 1f
    val byWidth = (widthPx - 2 * paddingPx) / (cols.coerceAtLeast(1) * metrics.cellWidth)
    val byHeight = (heightPx - 2 * paddingPx) / (rows.coerceAtLeast(1) * metrics.cellHeight)
    // The smaller ratio wins so that both axes fit: 784 / (80 x 9.6) = 1.02 beats 584 / (24 x 20)
    // = 1.22, and 0.1 is the floor.
    return minOf(byWidth, byHeight).coerceAtLeast(0.1f)
}

/** The cell under the content point ([x], [y]). */
internal fun cellAtOffset(x: Float, y: Float, metrics: TerminalMetrics): TerminalPos =
    TerminalPos(
        floor(y / metrics.cellHeight).toInt().coerceAtLeast(0),
        floor(x / metrics.cellWidth).toInt().coerceAtLeast(0),
    )

/** The cursor's top-left corner in the viewport, for an overlay drawn at the caret. */
internal fun caretOffsetPx(row: Int, col: Int, rowCount: Int, metrics: TerminalMetrics, scroll: Int): Pair<Float, Float> =
    col * metrics.cellWidth to row.coerceIn(0, (rowCount - 1).coerceAtLeast(0)) * metrics.cellHeight - scroll

/** The rows of a [size]-row list that show in a [heightPx] viewport scrolled to [scrollPx]. */
internal fun visibleRowWindow(scrollPx: Float, heightPx: Float, cellHeight: Float, size: Int): IntRange {
    // An empty list returns early, because coerceIn(0, -1) would throw.
    if (size == 0) return IntRange.EMPTY
    val first = (scrollPx / cellHeight).toInt().coerceIn(0, size - 1)
    // The partly shown bottom row is included: scroll 100, height 200, 20 px cells and 50 rows
    // give 5..15.
    val last = ((scrollPx + heightPx) / cellHeight).toInt().coerceIn(first, size - 1)
    return first..last
}

/** Where the start and end handles of [selection] hang: the bottom of its first and last cell. */
internal fun selectionHandleAnchors(selection: TerminalSelection, metrics: TerminalMetrics): Pair<Offset, Offset> =
    Offset(selection.start.col * metrics.cellWidth, (selection.start.row + 1) * metrics.cellHeight) to
        Offset(selection.end.col * metrics.cellWidth, (selection.end.row + 1) * metrics.cellHeight)

/** The content rectangle from the selection's start to its end, for the copy menu. */
internal fun selectionAnchorRect(selection: TerminalSelection, metrics: TerminalMetrics): Rect {
    val (start, end) = selectionHandleAnchors(selection, metrics)
    // The top is the start row's top edge, and 1 px is added on the right so that a selection
    // whose ends share a column still has width.
    return Rect(minOf(start.x, end.x), start.y - metrics.cellHeight, maxOf(start.x, end.x) + 1f, end.y)
}

/** The selection handle within [radius] of [point], the nearer one when both are. */
internal fun hitTestSelectionHandle(
    point: Offset,
    selection: TerminalSelection,
    metrics: TerminalMetrics,
    radius: Float,
): SelectionHandle? {
    val (start, end) = selectionHandleAnchors(selection, metrics)
    val toStart = (start - point).getDistance()
    val toEnd = (end - point).getDistance()
    return when {
        // When both handles are within range, a tie in distance goes to START.
        toStart > radius && toEnd > radius -> null
        toStart <= toEnd -> SelectionHandle.START
        else -> SelectionHandle.END
    }
}

/**
 * The scroll that centres [row] in a band of [visiblePx], or null when the row is already in
 * view at [scroll].
 */
internal fun scrollToRow(row: Int, scroll: Int, visiblePx: Float, maxScroll: Int, cellHeight: Float): Int? {
    val top = row * cellHeight
    // Only a row that lies wholly inside the band counts as in view, so a partly hidden row still
    // scrolls.
    if (top >= scroll && top + cellHeight <= scroll + visiblePx) return null
    // The row's top is moved to the band's middle: row 30 of 20 px cells in a 400 px band gives
    // 600 - 200 = 400, then clamped to 0..maxScroll.
    return (top - visiblePx / 2f).roundToInt().coerceIn(0, maxScroll.coerceAtLeast(0))
}

/** Whether [value] is within [slackPx] of [max], so new output should keep the view at the end. */
internal fun shouldStickToBottom(value: Int, max: Int, slackPx: Int): Boolean = max - value <= slackPx

/**
 * These readers return the holder's current value; when read during composition, they make the
 * caller recompose whenever the value changes.
 */
internal fun viewportSize(state: MutableState<IntSize>): IntSize = state.value

internal fun containerCoordinates(state: MutableState<LayoutCoordinates?>): LayoutCoordinates? = state.value

internal fun hoveredPath(state: MutableState<HoveredPath?>): HoveredPath? = state.value
