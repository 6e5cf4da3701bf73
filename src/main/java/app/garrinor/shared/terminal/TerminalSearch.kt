/*
 * Searches screen and scrollback rows as logical lines. Rows joined by soft wraps become one
 * string, which is matched with a compiled Regex. Each match is then cut back into per-row pieces
 * and mapped to cell columns. Three budgets (matches, rows read, characters read by the regex)
 * stop the search early and return the partial result marked truncated.
 */
package app.garrinor.shared.terminal

/** Most matches one search returns. */
const val MAX_SEARCH_MATCHES: Int = 10_000

/** Most rows one search reads. */
const val MAX_SEARCH_ROWS: Int = 100_000

/** Most characters the regex engine may read in one search; this stops runaway patterns. */
const val MAX_SEARCH_READS: Long = 20_000_000

/** The matches of a search, in reading order; [truncated] when a budget stopped it early. */
data class TerminalSearchResult(val matches: List<TerminalMatch>, val truncated: Boolean = false)

/**
 * Finds [query] in [rows] from [fromRow] until [toRow], as plain text or as a [regex], matching
 * case only when [caseSensitive]. A soft-wrapped line is searched as one text, so a match may run
 * over a row end; it then gives one [TerminalMatch] per row. An invalid pattern finds nothing.
 */
fun searchTerminal(
    rows: List<List<TermCell>>,
    query: String,
    caseSensitive: Boolean,
    regex: Boolean,
    fromRow: Int = 0,
    toRow: Int = rows.size,
): TerminalSearchResult {
    if (query.isEmpty()) return TerminalSearchResult(emptyList())
    val options = if (caseSensitive) emptySet() else setOf(RegexOption.IGNORE_CASE)
    /**
     * Plain text is escaped so it matches literally. A pattern that does not compile throws here
     * and gives an empty result.
     */
    val pattern = runCatching { Regex(if (regex) query else Regex.escape(query), options) }
        .getOrElse { return TerminalSearchResult(emptyList()) }
    val matches = ArrayList<TerminalMatch>()
    /**
     * A single budget covers the whole search, across all lines.
     */
    val budget = ReadBudget()
    var row = fromRow.coerceAtLeast(0)
    // A line that began above the window is searched from its first row.
    while (row > 0 && row - 1 < rows.size && rows[row - 1].wrapsToNextRow()) row--
    val end = toRow.coerceAtMost(rows.size)
    try {
        while (row < end) {
            val line = ArrayList<RowText>()
            val first = row
            do {
                // Rows read only to complete a wrapped line also count against the row budget.
                if (++budget.rows > MAX_SEARCH_ROWS) throw RowBudgetExceeded()
                line.add(rowText(rows[row]))
                row++
            } while (rows[row - 1].wrapsToNextRow() && row < rows.size)
            // Prefix sums of row text lengths. Example: rows of 80 and 20 chars give offsets 0,
            // 80, 100.
            val offsets = IntArray(line.size + 1)
            line.forEachIndexed { i, t -> offsets[i + 1] = offsets[i] + t.text.length }
            // The regex engine reads the text through BudgetText, so a runaway pattern throws
            // SearchBudgetExceeded from inside findAll.
            val text = BudgetText(line.joinToString("") { it.text }, budget)
            for (found in pattern.findAll(text)) {
                // Empty matches, such as those of "a*", are skipped.
                if (found.range.isEmpty()) continue
                for (i in line.indices) {
                    // Example with offsets 0, 80, 100 and a match 78..81: row 0 gets chars 78
                    // until 80 and row 1 gets 0 until 2.
                    val from = maxOf(found.range.first, offsets[i]) - offsets[i]
                    val to = minOf(found.range.last + 1, offsets[i + 1]) - offsets[i]
                    // Rows before fromRow, or rows from end onward that were read only to finish a
                    // wrapped line, yield no matches.
                    if (from >= to || first + i !in fromRow until end) continue
                    matches.add(line[i].match(first + i, from, to))
                    if (matches.size >= MAX_SEARCH_MATCHES) throw SearchBudgetExceeded()
                }
            }
        }
    } catch (e: SearchBudgetExceeded) {
        // Both budget exits keep the matches found so far.
        return TerminalSearchResult(matches, truncated = true)
    } catch (e: RowBudgetExceeded) {
        return TerminalSearchResult(matches, truncated = true)
    }
    return TerminalSearchResult(matches)
}

/** A row's text, each char mapped to the columns of its cell (two for a wide glyph). */
private fun rowText(cells: List<TermCell>): RowText {
    // Builds the row text with, for each char, the first and the past-the-end column of its cell.
    val text = StringBuilder(cells.size)
    val starts = ArrayList<Int>(cells.size)
    val ends = ArrayList<Int>(cells.size)
    for (col in cells.indices) {
        val glyph = cells[col].text
        // The right half of a wide glyph has no text of its own; its column is covered through the
        // span of the left half.
        if (glyph.isEmpty()) continue
        var span = col + 1
        // Example: cells "a", "漢", "", "b" give text "a漢b", starts 0, 1, 3 and ends 1, 3, 4.
        while (span < cells.size && cells[span].text.isEmpty()) span++
        for (ch in glyph) {
            text.append(ch)
            starts.add(col)
            ends.add(span)
        }
    }
    return RowText(text.toString(), starts.toIntArray(), ends.toIntArray())
}

/**
 * Mutable counters shared by the row loop and every BudgetText of one search.
 */
private class ReadBudget {
    var reads = 0L
    var rows = 0
}

/** Text whose every read counts against the search budget. */
private class BudgetText(private val text: String, private val budget: ReadBudget) : CharSequence {
    override val length: Int get() = text.length

    override fun get(index: Int): Char {
        // Each char the regex reads counts once; passing MAX_SEARCH_READS aborts the search.
        if (++budget.reads > MAX_SEARCH_READS) throw SearchBudgetExceeded()
        return text[index]
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text.subSequence(startIndex, endIndex)

    override fun toString(): String = text
}
