package app.garrinor.ui.terminal

import app.garrinor.shared.terminal.highlight.HighlightKind

/**
 * Row-local highlight spans keyed by column for quick cell-to-kind lookups.
 * Stores columns and kinds in parallel arrays searched by [kindAt].
 */
internal class RowHighlight private constructor(
    private val starts: IntArray,
    private val ends: IntArray,
    private val kinds: Array<HighlightKind>,
) {
    /** Returns the highlight kind that covers [col], or [HighlightKind.None]. */
    fun kindAt(col: Int): HighlightKind {
        // Binary search over spans sorted by start; it assumes spans don't overlap, so each column
        // falls in at most one [start, end) interval.
        var lo = 0
        var hi = starts.size - 1
        while (lo <= hi) {
            // Unsigned shift halves the sum without going negative even if lo + hi overflows.
            val mid = (lo + hi) ushr 1
            when {
                col < starts[mid] -> hi = mid - 1
                col >= ends[mid] -> lo = mid + 1
                else -> return kinds[mid]
            }
        }
        return HighlightKind.None
    }

    internal companion object {
        /** Empty highlight set used when a row has no token spans. */
        val Empty = RowHighlight(IntArray(0), IntArray(0), emptyArray())

        /** Builds a row-local lookup from token [spans], which must be sorted by column. */
        fun of(spans: List<ColumnSpan>): RowHighlight {
            // Empty input shares the one Empty instance instead of allocating zero-length arrays.
            if (spans.isEmpty()) return Empty
            return RowHighlight(
                starts = IntArray(spans.size) { spans[it].startCol },
                ends = IntArray(spans.size) { spans[it].endColExclusive },
                kinds = Array(spans.size) { spans[it].kind },
            )
        }
    }
}
