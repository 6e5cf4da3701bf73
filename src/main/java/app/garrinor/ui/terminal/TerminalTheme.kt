package app.garrinor.ui.terminal

import androidx.compose.ui.graphics.Color

/**
 * Visual palette for the terminal renderer. Pure color data.
 *
 * Invariants enforced at construction:
 * - `ansi` carries **exactly 16** colors.
 * - `selection` defaults to a translucent version of `cursor` so the
 *   selection accent follows the active palette unless the theme
 *   overrides it explicitly.
 */
data class TerminalTheme(
    val id: String,
    val displayName: String,
    val background: Color,
    val foreground: Color,
    val cursor: Color,
    val ansi: List<Color>,
    val selection: Color = cursor.copy(alpha = 0.3f),
) {
    init {
        // The accessors below index ansi[3] and ansi[11], so a shorter palette would fail later
        // during rendering instead of here at construction.
        require(ansi.size == 16) { "Terminal ANSI palette must contain exactly 16 colors, got ${ansi.size}" }
    }

    // The block cursor draws as an inverse block: its glyph uses the background color so the character stays legible
    // on the filled cursor cell.
    val cursorText: Color get() = background

    // In-buffer find: match highlights are a translucent ANSI accent so they adapt to the palette — index 3 for every
    // match, index 11 for the current one.
    val searchMatch: Color get() = ansi[3].copy(alpha = 0.28f)
    /**
     * The higher alpha, 0.55 against 0.28 for other matches, makes the current match stand out
     * even when indices 3 and 11 are close in hue.
     */
    val searchCurrentMatch: Color get() = ansi[11].copy(alpha = 0.55f)
}
