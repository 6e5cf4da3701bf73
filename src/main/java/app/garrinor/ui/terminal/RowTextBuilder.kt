package app.garrinor.ui.terminal

import app.garrinor.shared.terminal.TermCell

/** Growth factor for the per-char index arrays when they fill up. */
private const val ROW_TEXT_GROWTH = 2

/**
 * Accumulates the text of some number of visual rows one cell at a time, recording for each char
 * the column it came from and, when [trackRows] is set, its row. A cell may render to more than one
 * char, e.g. for a combining sequence.
 */
internal class RowTextBuilder(
    capacity: Int,
    trackRows: Boolean,
) {
    /**
     * The capacity hint sizes text and both index arrays alike, so they usually fill together.
     */
    private val text = StringBuilder(capacity)

    // Start at the capacity hint; add() grows them when full.
    private var rowOf = if (trackRows) IntArray(capacity) else null
    private var colOf = IntArray(capacity)
    private var n = 0

    /**
     * A cell with empty text contributes no char, so its column never appears in colOf.
     */
    fun append(row: List<TermCell>, rowIndex: Int) {
        for (x in row.indices) {
            val cell = row[x].text
            for (i in cell.indices) add(cell[i], rowIndex, x)
        }
    }

    /** The accumulated text, or null when nothing was appended. */
    fun build(): RowText? {
        if (n == 0) return null
        // The arrays may be longer than text; RowText only indexes within text's length, so the
        // tail is ignored.
        return RowText(text.toString(), rowOf, colOf)
    }

    private fun add(ch: Char, rowIndex: Int, colIndex: Int) {
        if (n == colOf.size) {
            // The +1 keeps growth possible from a zero capacity: 0 * 2 + 1 = 1, then 3, 7, 15.
            colOf = colOf.copyOf(n * ROW_TEXT_GROWTH + 1)
            rowOf = rowOf?.copyOf(n * ROW_TEXT_GROWTH + 1)
        }
        text.append(ch)
        rowOf?.set(n, rowIndex)
        colOf[n] = colIndex
        n++
    }
}
