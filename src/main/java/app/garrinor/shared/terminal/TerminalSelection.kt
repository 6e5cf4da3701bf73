/*
 * Models a drag selection as two positions between cells. Reading order comes from comparing
 * TerminalPos values. The selection tests cells for membership and extracts text that joins
 * soft-wrapped rows. The companion builds the word or logical-line selections used for double and
 * triple clicks.
 */
package app.garrinor.shared.terminal

/**
 * A text selection over snapshot rows, from [anchor] (where it began) to [head] (where it is
 * being dragged). Positions lie between cells, so the selection covers [start] up to but not
 * including [end] in reading order.
 */
data class TerminalSelection(val anchor: TerminalPos, val head: TerminalPos) {
    /**
     * minOf and maxOf need TerminalPos to be Comparable, so a backward drag gives the same start
     * and end as a forward one.
     */
    val start: TerminalPos get() = minOf(anchor, head)
    val end: TerminalPos get() = maxOf(anchor, head)

    /** True when nothing is selected. */
    @get:JvmName("isEmptyValue")
    val isEmpty: Boolean get() = anchor == head

    /** True when nothing is selected. */
    fun isEmpty(): Boolean = anchor == head

    /** Whether the cell at [row], [col] is selected. */
    fun contains(row: Int, col: Int): Boolean {
        val pos = TerminalPos(row, col)
        // Half-open, so an end at column 5 leaves cell 5 out.
        return pos >= start && pos < end
    }

    /**
     * The selected text of [rows]. Rows join with a newline unless a row soft-wraps onto the
     * next; trailing blanks of each line are dropped.
     */
    fun text(rows: List<List<TermCell>>): String {
        val out = StringBuilder()
        val from = start
        val to = end
        // Rows past the end are clamped away and negative rows are skipped, so positions outside
        // the grid never index out of range.
        for (r in from.row..minOf(to.row, rows.lastIndex)) {
            if (r < 0) continue
            val cells = rows[r]
            // Example: from (2, 5) to (3, 3) over 10-column rows takes cells 5..9 of row 2 and
            // cells 0..2 of row 3.
            val first = if (r == from.row) from.col else 0
            val last = if (r == to.row) minOf(to.col, cells.size) else cells.size
            val line = StringBuilder()
            // A wide glyph's empty right half adds nothing, so the glyph appears once.
            for (c in first until last) line.append(cells[c].text)
            // The last selected row never counts as wrapping, so its trailing blanks are always
            // trimmed and no newline follows it.
            val wraps = cells.wrapsToNextRow() && r != to.row
            out.append(if (wraps) line else line.trimEnd())
            if (!wraps && r != to.row) out.append('\n')
        }
        return out.toString()
    }

    companion object {
        /**
         * The word under [pos] in [rows]: a run of letters, digits and path characters, or
         * null on a blank cell.
         */
        fun word(rows: List<List<TermCell>>, pos: TerminalPos): TerminalSelection? {
            val cells = rows.getOrNull(pos.row) ?: return null
            // Returns null for a column outside the row or a cell that is not a word cell.
            if (pos.col !in cells.indices || !isWordCell(cells[pos.col])) return null
            var from = pos.col
            // Grows the range both ways while neighbouring cells are word cells; to ends past the
            // last word cell.
            while (from > 0 && isWordCell(cells[from - 1])) from--
            var to = pos.col + 1
            while (to < cells.size && isWordCell(cells[to])) to++
            return TerminalSelection(TerminalPos(pos.row, from), TerminalPos(pos.row, to))
        }

        /** The whole logical line under [pos]: its soft-wrapped rows together. */
        fun line(rows: List<List<TermCell>>, pos: TerminalPos): TerminalSelection? {
            // Walks up and down across wrapped rows and ends at the size of the last row, so the
            // whole logical line is covered.
            if (pos.row !in rows.indices) return null
            var first = pos.row
            while (first > 0 && rows[first - 1].wrapsToNextRow()) first--
            var last = pos.row
            while (last < rows.lastIndex && rows[last].wrapsToNextRow()) last++
            return TerminalSelection(TerminalPos(first, 0), TerminalPos(last, rows[last].size))
        }

        /** The right half of a wide glyph (empty text) belongs to the word of its left half. */
        private fun isWordCell(cell: TermCell): Boolean =
            cell.text.isEmpty() || cell.text.all { it.isLetterOrDigit() || it in WORD_PUNCTUATION }

        /**
         * These characters keep paths, URLs, user@host and query strings as one word.
         */
        private const val WORD_PUNCTUATION = "-_./~:@%+=#?&"
    }
}
