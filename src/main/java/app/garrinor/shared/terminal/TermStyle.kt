package app.garrinor.shared.terminal

/**
 * The graphic rendition of a cell (SGR): colours and attributes. The default value is the
 * terminal's plain text.
 */
data class TermStyle(
    val fg: TermColor = TermColor.Default,
    val bg: TermColor = TermColor.Default,
    val bold: Boolean = false,
    val dim: Boolean = false,
    val italic: Boolean = false,
    val underline: Boolean = false,
    /** The kind of line drawn while [underline] is set. */
    val underlineStyle: UnderlineStyle = UnderlineStyle.Single,
    /** SGR 58; [TermColor.Default] draws the underline in the text colour. */
    val underlineColor: TermColor = TermColor.Default,
    val inverse: Boolean = false,
    val invisible: Boolean = false,
    val strikethrough: Boolean = false,
)
