package app.garrinor.ui.terminal

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntSize
import app.garrinor.shared.terminal.CursorShape
import app.garrinor.shared.terminal.TermCell
import app.garrinor.shared.terminal.TermStyle
import app.garrinor.shared.terminal.TerminalMatch
import app.garrinor.shared.terminal.TerminalSelection
import app.garrinor.shared.terminal.highlight.applyTo
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the copy toolbar over the current selection of [state], if there is one with text and the
 * container is attached.
 */
internal fun showCopyMenu(
    state: TerminalScreenState,
    metrics: TerminalMetrics,
    toolbar: TextToolbar,
    coordinatesState: MutableState<LayoutCoordinates?>,
    scope: CoroutineScope,
    copyState: MutableState<Int>,
    clipboard: Clipboard,
) {
    val selection = state.selection ?: return
    // A selection without text shows no menu.
    if (state.selectedText() == null) return
    val coordinates = containerCoordinates(coordinatesState) ?: return
    // localToWindow needs attached coordinates, so a detached container shows nothing.
    if (!coordinates.isAttached) return
    val anchor = selectionAnchorRect(selection, metrics)
    // Both anchor corners are mapped to window coordinates, which is where the toolbar places its
    // menu.
    val topLeft = coordinates.localToWindow(Offset(anchor.left, anchor.top))
    val bottomRight = coordinates.localToWindow(Offset(anchor.right, anchor.bottom))
    toolbar.showMenu(
        rect = Rect(topLeft, bottomRight),
        onCopyRequested = {
            copySelection(state, scope, copyState, clipboard)
            state.clearSelection()
            toolbar.hide()
        },
    )
}

// ── Canvas rendering ──────────────────────────────────────────────────────────

/** The range of rows visible in the viewport at the current scroll position. */
private fun rowWindowFor(
    state: ScrollState,
    metrics: TerminalMetrics,
    list: List<List<TermCell>>,
    viewportState: MutableState<IntSize>,
): IntRange {
    val industry = state.value.toFloat()
    val h = metrics.cellHeight
    // This gives the visible rows for the viewport height at the current scroll offset.
    val topRow = visibleRowWindow(industry, viewportSize(viewportState).height.toFloat(), h, list.size)
    return topRow
}

/**
 * Draws the visible rows of [list]: cell backgrounds (skipping default ones), the selection,
 * search matches, the glyph runs with their underlines, and link underlines for hyperlinks,
 * detected links and the hovered path.
 */
internal fun ScrollState.drawTerminalContent(
    metrics: TerminalMetrics,
    list: List<List<TermCell>>,
    colorOf: Map<Int, Color>,
    theme: TerminalTheme,
    selection: TerminalSelection?,
    selectionColor: Color,
    matchesByRow: Map<Int, List<TerminalMatch>>,
    highlightsByRow: Map<Int, RowHighlight>,
    styleCache: HashMap<TermStyle, Array<TextStyle?>>,
    style: TextStyle,
    measurer: TextMeasurer,
    effects: UnderlineEffects,
    match: TerminalMatch?,
    hoveredState: MutableState<HoveredPath?>,
    canvas: DrawScope,
) {
    val scroll = value.toFloat()
    val w = metrics.cellWidth
    val h = metrics.cellHeight
    // The visible rows come from the canvas height here, not from the viewport state.
    val topRow = visibleRowWindow(scroll, canvas.size.height, h, list.size)

    // Detected link spans for each visible row.
    val paths = linkSpansByRow(list, topRow)

    for (row in topRow) {
        // This converts a content row to a canvas y, e.g. row 10, cell height 20 and scroll 150
        // give 200 − 150 = 50.
        val top = row * h - scroll
        val cells = list[row]
        // Backgrounds: one rect per run of same-coloured cells; the last run reaches the canvas edge.
        var col = 0
        while (col < cells.size) {
            val bg = cellBgColor(cells[col].style, colorOf, theme)
            // A null colour means the default background, which is left to the canvas.
            if (bg == null) { col += 1; continue }
            var end = col + 1
            while (end < cells.size && cellBgColor(cells[end].style, colorOf, theme) == bg) end += 1
            val left = col * w
            // The last run stretches to the canvas width, so a coloured row has no gap past its
            // last whole column.
            val right = if (end >= cells.size) canvas.size.width else end * w
            canvas.drawRect(bg, Offset(left, top), Size(right - left, h))
            col = end
        }
        // Selection: one rect per run of selected columns.
        if (selection != null && !selection.isEmpty) {
            var sCol = 0
            while (sCol < cells.size) {
                if (!selection.contains(row, sCol)) { sCol += 1; continue }
                var sEnd = sCol
                // sEnd stops at the first unselected column, so the rect spans (sEnd − sCol)
                // cells.
                while (sEnd < cells.size && selection.contains(row, sEnd)) sEnd += 1
                canvas.drawRect(selectionColor, Offset(sCol * w, top), Size((sEnd - sCol) * w, h))
                sCol = sEnd
            }
        }
        // Search matches, over the selection and under the glyphs; the current match has its own colour.
        matchesByRow[row]?.forEach { m ->
            val left = m.startCol * w
            // The current match is found by equality with [match], so equal matches share its
            // colour.
            val color = if (m == match) theme.searchCurrentMatch else theme.searchMatch
            canvas.drawRect(color, Offset(left, top), Size((m.endCol - m.startCol) * w, h))
        }
        // Foreground: glyph runs, with text styles cached per cell style and highlight kind.
        glyphRuns(cells, highlightsByRow[row]).forEach { run ->
            val left = run.col * w
            // Blank runs draw no glyphs, but their underline is still drawn below.
            if (run.text.isNotBlank()) {
                // Each cell style maps to an array with one slot per highlight kind, filled
                // lazily. HIGHLIGHT_KIND_COUNT must cover every kind ordinal, or the index below
                // goes out of bounds.
                val styles = styleCache.getOrPut(run.style) { arrayOfNulls(HIGHLIGHT_KIND_COUNT) }
                val glyphStyle = styles[run.kind.ordinal]
                    ?: run.kind.applyTo(run.style).toGlyphStyle(style, colorOf, theme)
                        .also { styles[run.kind.ordinal] = it }
                canvas.drawGlyphText(measurer, run.text, Offset(left, top), glyphStyle)
            }
            if (run.style.underline) {
                drawCellUnderline(canvas, run.style, left, top, run.span * w, h, colorOf, effects, theme)
            }
        }
        // Hyperlinks: underline the parts of each link that aren't underlined already.
        var linkStart = 0
        while (linkStart < cells.size) {
            val link = cells[linkStart].hyperlink
            if (link == null) { linkStart += 1; continue }
            var linkEnd = linkStart
            // Consecutive cells with an equal hyperlink form one link; a different link next to it
            // starts a new run.
            while (linkEnd < cells.size && cells[linkEnd].hyperlink == link) linkEnd += 1
            var segStart = linkStart
            while (segStart < linkEnd) {
                // Already underlined cells keep their own underline, so a link never gets a second
                // line over them.
                if (cells[segStart].style.underline) {
                    segStart += 1
                    continue
                }
                var segEnd = segStart
                while (segEnd < linkEnd && !cells[segEnd].style.underline) segEnd += 1
                drawCellUnderline(canvas, LINK_UNDERLINE_STYLE, segStart * w, top, (segEnd - segStart) * w, h, colorOf, effects, theme)
                segStart = segEnd
            }
            linkStart = linkEnd
        }
        // Detected links: underline cells that are neither hyperlinks nor underlined already.
        (paths[row] ?: emptyList()).forEach { span ->
            var col = span.start
            while (col < span.endExclusive) {
                // Hyperlinks and underlined cells are skipped here, since the passes above already
                // underline them.
                if (cells[col].hyperlink != null || cells[col].style.underline) { col += 1; continue }
                var end = col
                while (end < span.endExclusive && cells[end].hyperlink == null && !cells[end].style.underline) end += 1
                drawCellUnderline(canvas, LINK_UNDERLINE_STYLE, col * w, top, (end - col) * w, h, colorOf, effects, theme)
                col = end
            }
        }
        // Hovered path on this row: underline its cells that aren't underlined already.
        hoveredPath(hoveredState)
            ?.takeIf { it.row == row }?.span?.let { hovered ->
                var col = hovered.start
                // The hovered span is also clamped to this row's cell count.
                while (col < hovered.endExclusive && col < cells.size) {
                    if (cells[col].style.underline) { col += 1; continue }
                    var end = col
                    while (end < hovered.endExclusive && end < cells.size && !cells[end].style.underline) end += 1
                    drawCellUnderline(canvas, LINK_UNDERLINE_STYLE, col * w, top, (end - col) * w, h, colorOf, effects, theme)
                    col = end
                }
            }
    }

}

/**
 * Draws the cursor at ([row], [col]) in the cursor shape of [screenState]: a filled block with
 * [glyph] drawn over it, or a thin underline or bar [bar] pixels thick.
 */
private fun ScrollState.drawCursor(
    row: Int,
    col: Int,
    metrics: TerminalMetrics,
    screenState: TerminalScreenState,
    color: Color,
    glyph: String?,
    measurer: TextMeasurer,
    style: TextStyle,
    bar: Float,
    canvas: DrawScope,
) {
    val x = col * metrics.cellWidth
    val top = row * metrics.cellHeight - value
    val h = metrics.cellHeight
    when (screenState.cursorShape) {
        CursorShape.Block -> {
            canvas.drawRect(color, Offset(x, top), Size(metrics.cellWidth, h))
            // A null or blank glyph leaves only the filled block.
            if (!glyph.isNullOrBlank()) {
                canvas.drawGlyphText(measurer, glyph, Offset(x, top), style)
            }
        }
        CursorShape.Underline ->
            canvas.drawRect(color, Offset(x, top + h - bar), Size(metrics.cellWidth, bar))
        CursorShape.Bar ->
            canvas.drawRect(color, Offset(x, top), Size(bar, h))
    }
}

/**
 * Draws the start and end selection handles at the content positions [start] and [end], shifted
 * by the scroll.
 */
private fun ScrollState.drawSelectionHandles(
    start: Offset,
    end: Offset,
    metrics: TerminalMetrics,
    color: Color,
    glyph: Float,
    canvas: DrawScope,
) {
    // The handle positions are in content coordinates, so subtracting the scroll moves them into
    // view.
    val settledOffset = -value.toFloat()
    drawSelectionHandle(
        canvas,
        start.copy(y = start.y + settledOffset),
        glyph,
        metrics.cellHeight,
        SelectionHandle.START,
        color,
    )
    drawSelectionHandle(
        canvas,
        end.copy(y = end.y + settledOffset),
        glyph,
        metrics.cellHeight,
        SelectionHandle.END,
        color,
    )
}

// ── IME input ─────────────────────────────────────────────────────────────────

/**
 * Handles an IME edit: turns the change against the anchor text into PTY input (passed through
 * [transformInput] when set), feeds it to the open reverse search or types it otherwise, then
 * resets the field to [value].
 */
private fun onImeInput(
    transformInput: ((String) -> String?)?,
    state: TerminalScreenState,
    toolbar: TextToolbar,
    value: TextFieldValue,
    state1: MutableState<TextFieldValue>,
    nv: TextFieldValue,
) {
    val delta = imeDeltaToPty(ANCHOR, nv.text)
    // Empty deltas skip the transform, and a null result from the transform falls back to the raw
    // delta.
    val input = if (delta.isEmpty() || transformInput == null) delta else transformInput(delta) ?: delta
    if (input.isNotEmpty()) {
        state.clearSelection()
        toolbar.hide()
        if (state.reverseSearch.query != null) {
            // Reverse search takes editing keys itself; other control characters are dropped.
            for (c in input) {
                when {
                    // DEL sorts above space, so it must be matched here before the printable
                    // branch would append it.
                    c == '\b' || c == '\u007f' -> state.reverseSearch.backspace()
                    c == '\n' || c == '\r' -> state.reverseSearch.accept()
                    // Every other character below space is dropped.
                    c >= ' ' -> state.reverseSearch.append(c.toString())
                }
            }
        } else {
            state.typeInput(input)
        }
    }
    // The field is reset after every edit, even when nothing was sent, so the next change is again
    // diffed against the anchor.
    state1.value = value
}
