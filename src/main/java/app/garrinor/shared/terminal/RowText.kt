package app.garrinor.shared.terminal

/**
 * Текст строки вместе с необязательной картой символов в столбцы:
 * [match] переводит диапазон символов в диапазон столбцов, а без карты
 * отдаёт индексы символов как есть.
 */
internal class RowText(
    val text: CharSequence,
    private val startCol: IntArray?,
    private val endCol: IntArray?,
) {
    /**
     * With a column map, to is exclusive, so the last column comes from endCol[to - 1].
     */
    fun match(row: Int, from: Int, to: Int): TerminalMatch =
        if (startCol != null && endCol != null) {
            // A wide character can span several columns; startCol and endCol give the full span.
            TerminalMatch(row, startCol[from], endCol[to - 1])
        } else {
            TerminalMatch(row, from, to)
        }
}
