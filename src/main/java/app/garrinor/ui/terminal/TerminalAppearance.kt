package app.garrinor.ui.terminal

/**
 * Effective per-session terminal appearance: the [font] family plus
 * its tuning. [lineHeight] is a ratio of the font size;
 * [letterSpacingSp] is in `sp`.
 */
data class TerminalAppearance(
    val font: TerminalFont = TerminalFont.DEFAULT,
    val fontSizeSp: Int = 13,
    val lineHeight: Float = 1.3846154f,
    val letterSpacingSp: Float = 0f,
)
