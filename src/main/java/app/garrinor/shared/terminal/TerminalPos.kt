package app.garrinor.shared.terminal

/**
 * A position in the terminal, ordered by [row] and then by [col].
 */
data class TerminalPos(val row: Int, val col: Int) : Comparable<TerminalPos> {
    /**
     * Row decides first, so (1, 0) sorts after (0, 99). Columns are compared only within the same
     * row.
     */
    override fun compareTo(other: TerminalPos): Int =
        if (row != other.row) row.compareTo(other.row) else col.compareTo(other.col)
}
