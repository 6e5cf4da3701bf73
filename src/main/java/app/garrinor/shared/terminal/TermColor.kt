package app.garrinor.shared.terminal

/**
 * The colour of a cell's text, background or underline, as the host set it: the theme default,
 * one of the 256 palette entries (0–15 are the ANSI colours), or a true colour.
 */
sealed interface TermColor {
    /** The theme's default colour for the slot. */
    data object Default : TermColor

    /** Palette entry [index] in 0..255. */
    data class Indexed(val index: Int) : TermColor

    /** A 24-bit colour, each channel in 0..255. */
    data class Rgb(val r: Int, val g: Int, val b: Int) : TermColor
}
