package app.garrinor.shared.terminal

/**
 * One grid cell. [text] is the glyph with any combining marks; a blank cell holds a space, and
 * the right half of a wide glyph holds the empty string. [hyperlink] is the OSC 8 target, if any.
 */
data class TermCell(
    val text: String = " ",
    val style: TermStyle = TermStyle(),
    val hyperlink: String? = null,
)
