/*
 * Turns terminal cells into pixels. Colours are resolved through the xterm palette with
 * per-session overrides, rows are cut into runs of the same style, and underlines and selection
 * handles are drawn onto a DrawScope. rememberRowHighlights tokenizes the visible rows and the
 * command being typed into column spans for each row, and glyphRuns then also splits a run
 * wherever the highlight kind changes. Command text keeps a row and a column for every char, so
 * token offsets can be mapped back to cells across soft wraps.
 */
package app.garrinor.ui.terminal

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.garrinor.shared.terminal.TermCell
import app.garrinor.shared.terminal.TermColor
import app.garrinor.shared.terminal.TermStyle
import app.garrinor.shared.terminal.TerminalMatch
import app.garrinor.shared.terminal.TerminalSelection
import app.garrinor.shared.terminal.UnderlineStyle
import app.garrinor.shared.terminal.wrapsToNextRow
import app.garrinor.shared.terminal.highlight.HighlightKind
import app.garrinor.shared.terminal.highlight.SessionVocabulary
import app.garrinor.shared.terminal.highlight.tokenizeCommandLine

/** Slots per cell style in the glyph style cache: one per highlight kind. */
internal val HIGHLIGHT_KIND_COUNT: Int = HighlightKind.entries.size

/** How links and paths are underlined. */
internal val LINK_UNDERLINE_STYLE: TermStyle = TermStyle(underline = true)

/** The dash patterns of dotted and dashed underlines. */
internal class UnderlineEffects(val dotted: PathEffect, val dashed: PathEffect)

/** A run of cells on one row drawn with one style: [span] cells from [col]. */
internal class GlyphRun(val col: Int, val span: Int, val text: String, val style: TermStyle, val kind: HighlightKind)

/** [color] resolved against the palette overrides [colorOf] and [theme]; null for the default. */
private fun resolve(color: TermColor, colorOf: Map<Int, Color>, theme: TerminalTheme): Color? = when (color) {
    TermColor.Default -> null
    is TermColor.Rgb -> Color(color.r, color.g, color.b)
    is TermColor.Indexed -> colorOf[color.index] ?: indexedColor(color.index, theme)
}

/** The xterm 256-colour palette: the theme's 16, the 6x6x6 cube, then 24 greys. */
private fun indexedColor(index: Int, theme: TerminalTheme): Color = when (index) {
    in 0..15 -> theme.ansi[index]
    in 16..231 -> {
        // The cube index is read in base 6: 196 gives i = 180, that is red 5, green 0, blue 0.
        // Each nonzero level is 55 + 40v, so 5 becomes 255 and 1 becomes 95.
        val i = index - 16
        val level = { v: Int -> if (v == 0) 0 else 55 + v * 40 }
        Color(level(i / 36), level(i / 6 % 6), level(i % 6))
    }
    else -> (8 + (index.coerceIn(232, 255) - 232) * 10).let { Color(it, it, it) }
}

/** The background of a cell in [style], or null when it is the theme's. */
internal fun cellBgColor(style: TermStyle, colorOf: Map<Int, Color>, theme: TerminalTheme): Color? =
    if (style.inverse) resolve(style.fg, colorOf, theme) ?: theme.foreground
    else resolve(style.bg, colorOf, theme)

/** The text style of glyphs in this style on top of [base]. */
internal fun TermStyle.toGlyphStyle(base: TextStyle, colorOf: Map<Int, Color>, theme: TerminalTheme): TextStyle {
    // Inverse swaps the roles: the glyph takes the cell's background, or the theme background when
    // that is the default, mirroring cellBgColor.
    var fg = if (inverse) resolve(bg, colorOf, theme) ?: theme.background else resolve(fg, colorOf, theme) ?: theme.foreground
    // Bold text in plain white (index 7, after overrides) is brightened to the theme's ansi[15];
    // inverse bold keeps its colour.
    if (bold && !inverse && fg == resolve(TermColor.Indexed(7), colorOf, theme)) fg = theme.ansi[15]
    // Dim scales the existing alpha, so 1.0 becomes 0.6 and an already translucent colour gets
    // fainter still.
    if (dim) fg = fg.copy(alpha = fg.alpha * 0.6f)
    if (invisible) fg = Color.Transparent
    return base.copy(
        color = fg,
        fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
        fontStyle = if (italic) FontStyle.Italic else FontStyle.Normal,
        textDecoration = if (strikethrough) TextDecoration.LineThrough else null,
    )
}

/**
 * The row cut into runs of equal style and highlight kind; the empty right half of a wide glyph
 * belongs to the run of its left half.
 */
internal fun glyphRuns(cells: List<TermCell>, highlight: RowHighlight?): List<GlyphRun> {
    // Runs are built greedily from left to right; each run takes its style and highlight kind from
    // its first cell.
    val runs = ArrayList<GlyphRun>()
    var col = 0
    while (col < cells.size) {
        val style = cells[col].style
        val kind = highlight?.kindAt(col) ?: HighlightKind.None
        val text = StringBuilder()
        var end = col
        // A cell joins the current run when it is the run's first cell, when its text is empty
        // (the right half of a wide glyph, whose own style is ignored), or when both its style and
        // its kind match. For example, plain "ab" followed by bold "c" gives (0, 2, "ab") and (2,
        // 1, "c").
        while (end < cells.size && (end == col || cells[end].text.isEmpty() ||
                (cells[end].style == style && (highlight?.kindAt(end) ?: HighlightKind.None) == kind))
        ) {
            text.append(cells[end].text)
            end++
        }
        runs.add(GlyphRun(col, end - col, text.toString(), style, kind))
        col = end
    }
    return runs
}

/** Draws [text] on one line at [topLeft]. */
internal fun DrawScope.drawGlyphText(measurer: TextMeasurer, text: String, topLeft: Offset, style: TextStyle) {
    // With soft wrap off and one line, a run never wraps inside the cell grid, even when its
    // measured width is larger than its cells.
    drawText(measurer, text, topLeft, style, softWrap = false, maxLines = 1)
}

/** Underlines [width] pixels from ([left], [top]) of a row [height] tall in [style]'s underline. */
internal fun drawCellUnderline(
    canvas: DrawScope,
    style: TermStyle,
    left: Float,
    top: Float,
    width: Float,
    height: Float,
    colorOf: Map<Int, Color>,
    effects: UnderlineEffects,
    theme: TerminalTheme,
) {
    // The colour falls back from the explicit underline colour to the foreground and then to the
    // theme foreground; inverse is not applied here.
    val color = resolve(style.underlineColor, colorOf, theme) ?: resolve(style.fg, colorOf, theme) ?: theme.foreground
    // The stroke is a sixteenth of the row height but at least one pixel: a 32px row gets 2px,
    // drawn flush with the bottom of the row.
    val stroke = (height / 16f).coerceAtLeast(1f)
    val y = top + height - stroke
    val start = Offset(left, y)
    val end = Offset(left + width, y)
    when (style.underlineStyle) {
        UnderlineStyle.Double -> {
            canvas.drawLine(color, start, end, stroke)
            // The second line sits two strokes higher, which leaves a gap of one stroke.
            canvas.drawLine(color, start.copy(y = y - 2 * stroke), end.copy(y = y - 2 * stroke), stroke)
        }
        UnderlineStyle.Dotted -> canvas.drawLine(color, start, end, stroke, pathEffect = effects.dotted)
        // Curly has no wave path here and is drawn with the dashed pattern.
        UnderlineStyle.Dashed, UnderlineStyle.Curly -> canvas.drawLine(color, start, end, stroke, pathEffect = effects.dashed)
        UnderlineStyle.Single -> canvas.drawLine(color, start, end, stroke)
    }
}

/** A selection handle: a stem one cell up from [center] and a dot of [radius]. */
internal fun drawSelectionHandle(
    canvas: DrawScope,
    center: Offset,
    radius: Float,
    cellHeight: Float,
    handle: SelectionHandle,
    color: Color,
) {
    // The stem runs down from one cell height above center to center, and is a third of the dot's
    // radius wide.
    canvas.drawLine(color, center - Offset(0f, cellHeight), center, strokeWidth = radius / 3f)
    canvas.drawCircle(color, radius, if (handle == SelectionHandle.START) center else center)
}

/** Draws the rows of [screen] that show at [scroll]: backgrounds, selection, matches, glyphs and links. */
internal fun DrawScope.drawTerminalRows(
    scroll: Int,
    metrics: TerminalMetrics,
    screen: List<List<TermCell>>,
    palette: Map<Int, Color>,
    theme: TerminalTheme,
    selection: TerminalSelection?,
    selectionColor: Color,
    matchesByRow: Map<Int, List<TerminalMatch>>,
    rowHighlights: Map<Int, RowHighlight>,
    styleCache: HashMap<TermStyle, Array<TextStyle?>>,
    style: TextStyle,
    measurer: TextMeasurer,
    effects: UnderlineEffects,
    currentMatch: TerminalMatch?,
    hoveredPath: HoveredPath?,
) {
    // Wraps the fixed scroll value and the hovered path in new holders, so drawTerminalContent can
    // draw straight into this DrawScope.
    ScrollState(scroll).drawTerminalContent(
        metrics, screen, palette, theme, selection, selectionColor, matchesByRow, rowHighlights,
        styleCache, style, measurer, effects, currentMatch, mutableStateOf(hoveredPath), this,
    )
}

/**
 * The highlight spans of the rows in [window]: the command line being typed when command-line
 * highlighting is on, and every row when output highlighting is.
 */
@Composable
internal fun rememberRowHighlights(
    state: TerminalScreenState,
    screen: List<List<TermCell>>,
    window: IntRange,
): Map<Int, RowHighlight> {
    // These values are read outside remember so that they become its keys; any change to them
    // retokenizes.
    val settings = LocalTerminalHighlight.current
    val typed = state.typedLength
    val cursorRow = state.cursorRow
    val cursorCol = state.cursorCol
    return remember(screen, window, settings, typed, cursorRow, cursorCol) {
        // With both switches off, nothing is tokenized.
        if (!settings.commandLine && !settings.output) return@remember emptyMap()
        val vocabulary = SessionVocabulary()
        val spans = HashMap<Int, MutableList<ColumnSpan>>()
        fun addTokens(line: CommandLineText) {
            for (token in tokenizeCommandLine(line.text, vocabulary)) {
                var i = token.start
                while (i < token.endExclusive) {
                    // A token can cross a soft wrap, so it is cut into one span per row. j moves
                    // on while the next char is on the same row, and the span ends one column past
                    // j.
                    val row = line.rowAt(i)
                    var j = i
                    while (j + 1 < token.endExclusive && line.rowAt(j + 1) == row) j++
                    spans.getOrPut(row) { ArrayList() }.add(ColumnSpan(line.colAt(i), line.colAt(j) + 1, token.kind))
                    i = j + 1
                }
            }
        }
        if (settings.output) {
            for (row in window) {
                // When command-line highlighting is also on, the cursor row is skipped here
                // because the typed command is tokenized below; otherwise that row would get its
                // spans twice.
                if (row == cursorRow && settings.commandLine) continue
                screen.getOrNull(row)?.let { addTokens(rowCommandText(it, row, 0, it.size)) }
            }
        }
        // A null from commandLineAt, which comes from a row missing from screen, adds no spans.
        if (settings.commandLine && typed > 0) commandLineAt(screen, cursorRow, cursorCol, typed)?.let(::addTokens)
        // Output spans and command spans arrive in no column order, so each row's spans are sorted
        // by start column before RowHighlight.of.
        spans.mapValues { (_, list) -> RowHighlight.of(list.sortedBy { it.startCol }) }
    }
}

/** The text of cells [from] until [to] of [cells], each char mapped back to [row] and its column. */
private fun rowCommandText(cells: List<TermCell>, row: Int, from: Int, to: Int): CommandLineText {
    val text = StringBuilder()
    val rows = ArrayList<Int>()
    val cols = ArrayList<Int>()
    // to is clamped to the row's length. A cell with several chars maps each of them to the same
    // column, and an empty cell adds nothing.
    for (col in from until minOf(to, cells.size)) {
        for (ch in cells[col].text) {
            text.append(ch)
            rows.add(row)
            cols.add(col)
        }
    }
    return CommandLineText(text.toString(), rows.toIntArray(), cols.toIntArray())
}

/** The [length] cells before the cursor, across soft-wrapped rows: the command being typed. */
private fun commandLineAt(screen: List<List<TermCell>>, cursorRow: Int, cursorCol: Int, length: Int): CommandLineText? {
    val slices = ArrayList<CommandLineSlice>()
    var row = cursorRow
    var end = cursorCol
    var left = length
    // Walks back from the cursor. Each row gives up to left cells ending at end, and the walk
    // moves up only while the row above wraps into this one. With length 10 and the cursor at
    // column 4, it takes columns 0 to 3 here and then the last six cells of the wrapped row above.
    while (left > 0 && row >= 0) {
        val cells = screen.getOrNull(row) ?: return null
        val start = (end - left).coerceAtLeast(0)
        // Each slice is inserted at the front, so the slices end up in screen order from top to
        // bottom.
        slices.add(0, CommandLineSlice(row, start, end.coerceAtMost(cells.size)))
        left -= end - start
        row--
        if (row < 0 || !screen[row].wrapsToNextRow()) break
        end = screen[row].size
    }
    // Joining the parts keeps each char's row and column, so token offsets still map to cells
    // across the wrap.
    val parts = slices.map { rowCommandText(screen[it.row], it.row, it.startCol, it.endColExclusive) }
    return CommandLineText(
        parts.joinToString("") { it.text },
        parts.flatMap { p -> p.text.indices.map { p.rowAt(it) } }.toIntArray(),
        parts.flatMap { p -> p.text.indices.map { p.colAt(it) } }.toIntArray(),
    )
}
