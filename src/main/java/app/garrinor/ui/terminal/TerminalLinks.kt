/*
 * Finds web addresses and file paths in terminal rows and decides what opening one does. URLs are
 * matched across a whole logical line, the rows joined through soft wraps, and then mapped back to
 * a column span on each row they cover. Paths are matched within a single row. RowTextBuilder
 * supplies the joined text and maps string offsets back to columns.
 */
package app.garrinor.ui.terminal

import app.garrinor.shared.terminal.TermCell
import app.garrinor.shared.terminal.wrapsToNextRow

/** What opening a detected link does. */
sealed interface LinkAction {
    /** Open a web address. */
    data object OpenUri : LinkAction

    /** Reveal a file path in the session's file browser. */
    data object OpenPath : LinkAction

    /** Nothing; the target is neither. */
    data object Ignore : LinkAction
}

private val URL = Regex("""(?:https?|ftp)://[^\s<>"'`]+""")
/**
 * A path starts with "/", "~/", "./" or "../" and must not follow a word char, slash, dot, tilde
 * or dash, so the "/bin" inside "usr/bin" is not a match on its own.
 */
private val PATH = Regex("""(?<![\w/.~-])(?:~|\.{1,2})?(?:/[\w.@+%~-]+)+/?""")
private const val TRAILING = ".,;:!?)]}'\""
private val SAFE_SCHEMES = setOf("http", "https", "ftp", "mailto")

/** Whether [uri] may be opened: only web, ftp and mail links, never `file:` or `javascript:`. */
fun isSafeLinkUri(uri: String): Boolean {
    val scheme = uri.substringBefore(':', "").lowercase()
    // Something must follow the colon, and a single whitespace or control char anywhere rejects
    // the whole uri.
    return scheme in SAFE_SCHEMES && uri.length > scheme.length + 1 && uri.none { it.isWhitespace() || it.isISOControl() }
}

/** [target] as an address a browser opens: `www.` gets `https://`. */
fun normalizeWebUri(target: String): String = if (target.startsWith("www.", ignoreCase = true)) "https://$target" else target

/** Whether [target] is a web address, a file path or neither. */
fun classifyLink(target: String): LinkAction = when {
    isSafeLinkUri(normalizeWebUri(target)) -> LinkAction.OpenUri
    PATH.matches(target) -> LinkAction.OpenPath
    else -> LinkAction.Ignore
}

/** [text] as a file path when it is one whole path, else null. */
fun filePathFromSelection(text: String?): String? =
    text?.trim()?.takeIf { it.length in 2..4096 && PATH.matches(it) }

/** The file path on [cells] that covers column [col], or null. */
internal fun filePathSpanAt(cells: List<TermCell>, col: Int): TextLinkSpan? {
    // Only this row is searched, so a path cut by a soft wrap is found only up to the end of the
    // row.
    if (col !in cells.indices) return null
    val builder = RowTextBuilder(cells.size, trackRows = false)
    builder.append(cells, 0)
    val text = builder.build() ?: return null
    for (match in PATH.findAll(text.text)) {
        val span = text.columnsOn(0, match.range.first, match.range.last + 1) ?: continue
        // Returns the first path whose columns include col; the end of the span is exclusive.
        if (col in span) return TextLinkSpan(span.first, span.last + 1, match.value)
    }
    return null
}

/** The soft-wrapped rows that form the logical line holding [row]. */
private fun logicalLine(rows: List<List<TermCell>>, row: Int): IntRange {
    var first = row
    while (first > 0 && rows[first - 1].wrapsToNextRow()) first--
    var last = row
    while (last < rows.lastIndex && rows[last].wrapsToNextRow()) last++
    return first..last
}

/** The web addresses of the logical line [line], with their column spans by row. */
private fun urlsOf(rows: List<List<TermCell>>, line: IntRange): List<Pair<Int, TextLinkSpan>> {
    val scan = SchemeMarkerScan()
    // A line in which no row passes SchemeMarkerScan is skipped before any joined text is built.
    if (line.none { scan.accept(rows[it]) }) return emptyList()
    val builder = RowTextBuilder(line.sumOf { rows[it].size }, trackRows = line.first != line.last)
    for (row in line) builder.append(rows[row], row - line.first)
    val text = builder.build() ?: return emptyList()
    val found = ArrayList<Pair<Int, TextLinkSpan>>()
    for (match in URL.findAll(text.text)) {
        val uri = match.value.trimEnd { it in TRAILING }
        for (row in line) {
            // Each row of the line is asked for the columns the trimmed match covers, and rows it
            // does not reach are skipped, so a wrapped URL gives one span per row.
            val cols = text.columnsOn(row - line.first, match.range.first, match.range.first + uri.length) ?: continue
            found.add(row to TextLinkSpan(cols.first, cols.last + 1, uri))
        }
    }
    return found
}

/** The web address shown at [row], [col] of [rows], or null. */
internal fun linkAt(rows: List<List<TermCell>>, row: Int, col: Int): String? {
    if (row !in rows.indices) return null
    return urlsOf(rows, logicalLine(rows, row)).firstOrNull { (r, span) -> r == row && col >= span.start && col < span.endExclusive }
        ?.second?.uri
}

/** The web addresses shown in [window] of [rows], by row. */
internal fun linkSpansByRow(rows: List<List<TermCell>>, window: IntRange): Map<Int, List<TextLinkSpan>> {
    val byRow = HashMap<Int, MutableList<TextLinkSpan>>()
    var row = window.first
    // Each logical line is scanned once, since the loop jumps past its last row. Spans on rows
    // outside the window, such as the start of a line above it, are dropped.
    while (row <= window.last && row in rows.indices) {
        val line = logicalLine(rows, row)
        for ((r, span) in urlsOf(rows, line)) if (r in window) byRow.getOrPut(r) { ArrayList() }.add(span)
        row = line.last + 1
    }
    return byRow
}
