package app.garrinor.ui.terminal

/**
 * The command-line text with the document grid position of every character.
 * [rowAt] / [colAt] map a string index of [text] to the absolute (row, col) it came from.
 */
class CommandLineText(
    val text: String,
    private val rows: IntArray,
    private val cols: IntArray,
) {
    /**
     * Index must lie within text's length; rows and cols are expected to hold one entry per
     * character.
     */
    fun rowAt(index: Int): Int = rows[index]

    fun colAt(index: Int): Int = cols[index]
}
