package app.garrinor.shared.terminal

/**
 * One search match on [row], covering columns [startCol] (inclusive) to
 * [endCol] (exclusive).
 */
data class TerminalMatch(val row: Int, val startCol: Int, val endCol: Int) {
    /**
     * endCol is exclusive, so TerminalMatch(0, 2, 5) contains columns 2, 3 and 4 but not 5.
     */
    fun contains(col: Int): Boolean = col in startCol until endCol
}
