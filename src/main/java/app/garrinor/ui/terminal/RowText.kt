package app.garrinor.ui.terminal

import kotlin.ranges.IntRange

/**
 * Plain text reconstructed from a run of visual rows, with the ability to map any index of [text]
 * back to the grid cell it came from. A match's offsets in [text] translate to columns via
 * [column] and [columnsOn].
 *
 * [rowOf] is null when the whole run is a single visual row (row 0); otherwise it holds the row
 * of each char.
 */
internal class RowText(
    val text: String,
    private val rowOf: IntArray?,
    private val colOf: IntArray,
) {

    /** Original column of the `index`-th char of [text]. */
    fun column(index: Int): Int = colOf[index]

    /**
     * Column span of the chars in `[start, endExclusive)` that live on [row], or null if none do.
     */
    fun columnsOn(row: Int, start: Int, endExclusive: Int): IntRange? {
        val rows = rowOf
        // Single-row runs need no scan: the span is simply the first and last char's columns; any
        // other row has none.
        if (rows == null) return if (row == 0) colOf[start]..colOf[endExclusive - 1] else null
        var minCol = -1
        var maxCol = -1
        // Chars are appended in column order per row, so the first match gives the minimum and the
        // last the maximum.
        for (i in start until endExclusive) {
            if (rows[i] != row) continue
            if (minCol < 0) minCol = colOf[i]
            maxCol = colOf[i]
        }
        // minCol stays -1 only when no char in the range lies on row.
        return if (minCol < 0) null else minCol..maxCol
    }
}
