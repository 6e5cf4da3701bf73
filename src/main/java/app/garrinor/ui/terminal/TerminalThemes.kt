/*
 * A fixed table of terminal colour presets, all built through one helper, kept in picker order and
 * looked up by id with a fallback. The presets are vals that are created once, when the object is
 * first used. fromId scans ALL in order and returns the first preset whose id equals the trimmed
 * input.
 */
package app.garrinor.ui.terminal

import androidx.compose.ui.graphics.Color

/**
 * The terminal theme presets. Their ids match the app themes ([app.garrinor.ui.theme.ThemeMode]),
 * so a terminal that follows the app theme picks the preset of the same id.
 */
object TerminalThemes {
    /**
     * Turns ARGB longs into Colors. The background, foreground and cursor are told apart only by
     * argument order, and the ansi list is kept in index order; every preset here passes sixteen
     * entries.
     */
    private fun theme(id: String, name: String, bg: Long, fg: Long, cursor: Long, ansi: LongArray) =
        TerminalTheme(id, name, Color(bg), Color(fg), Color(cursor), ansi.map { Color(it) })

    /**
     * The ids are the keys fromId matches on, so renaming an id sends any stored copy of the old
     * id to DEFAULT, whereas display names can change freely.
     */
    val DARK = theme(
        "dark", "Night sea", 0xFF0A1A26, 0xFFC9D6DE, 0xFF2BBDEE,
        longArrayOf(
            0xFF0A141B, 0xFFE07A5F, 0xFF5DCE9E, 0xFFF2A65A, 0xFF2BBDEE, 0xFFC792EA, 0xFF34D3C0, 0xFFC9D6DE,
            0xFF5A7080, 0xFFFF8F73, 0xFF7FE0B5, 0xFFFFC078, 0xFF5FD1F4, 0xFFDDB3FF, 0xFF7FF0E2, 0xFFFFFFFF,
        ),
    )
    val LIGHT = theme(
        "light", "Daybreak", 0xFFFFFFFF, 0xFF243B49, 0xFF0E90BF,
        longArrayOf(
            0xFF0D1E29, 0xFFCE5B3E, 0xFF2C9E71, 0xFFB9761B, 0xFF0E90BF, 0xFF8A4FBF, 0xFF0B7F73, 0xFFE1E9EE,
            0xFF5E7583, 0xFFE06A4E, 0xFF35B583, 0xFFD98E2C, 0xFF14A6DB, 0xFFA066D3, 0xFF12A897, 0xFFF3F6F8,
        ),
    )
    val BLACKWATER = theme(
        "blackwater", "Blackwater", 0xFF0E101D, 0xFFC9CDDB, 0xFF20B668,
        longArrayOf(
            0xFF151829, 0xFFD55B4C, 0xFF35C97F, 0xFFD9A23F, 0xFF4F8FE6, 0xFFB07CE8, 0xFF34D3C0, 0xFFC9CDDB,
            0xFF5D6071, 0xFFE06A5A, 0xFF2ED07E, 0xFFE8BC5C, 0xFF6FA8F0, 0xFFC79BF0, 0xFF7FF0E2, 0xFFE9EAF1,
        ),
    )
    val TOKYO_NIGHT = theme(
        "tokyo_night", "Tokyo Night", 0xFF1A1B26, 0xFFC0CAF5, 0xFFC0CAF5,
        longArrayOf(
            0xFF15161E, 0xFFF7768E, 0xFF9ECE6A, 0xFFE0AF68, 0xFF7AA2F7, 0xFFBB9AF7, 0xFF7DCFFF, 0xFFA9B1D6,
            0xFF414868, 0xFFF7768E, 0xFF9ECE6A, 0xFFE0AF68, 0xFF7AA2F7, 0xFFBB9AF7, 0xFF7DCFFF, 0xFFC0CAF5,
        ),
    )
    val TOKYO_DAY = theme(
        "tokyo_day", "Tokyo Day", 0xFFE1E2E7, 0xFF3760BF, 0xFF3760BF,
        longArrayOf(
            0xFFE9E9ED, 0xFFF52A65, 0xFF587539, 0xFF8C6C3E, 0xFF2E7DE9, 0xFF9854F1, 0xFF007197, 0xFF6172B0,
            0xFFA1A6C5, 0xFFF52A65, 0xFF587539, 0xFF8C6C3E, 0xFF2E7DE9, 0xFF9854F1, 0xFF007197, 0xFF3760BF,
        ),
    )
    val CATPPUCCIN_MOCHA = theme(
        "catppuccin_mocha", "Catppuccin Mocha", 0xFF1E1E2E, 0xFFCDD6F4, 0xFFF5E0DC,
        longArrayOf(
            0xFF45475A, 0xFFF38BA8, 0xFFA6E3A1, 0xFFF9E2AF, 0xFF89B4FA, 0xFFF5C2E7, 0xFF94E2D5, 0xFFBAC2DE,
            0xFF585B70, 0xFFF38BA8, 0xFFA6E3A1, 0xFFF9E2AF, 0xFF89B4FA, 0xFFF5C2E7, 0xFF94E2D5, 0xFFA6ADC8,
        ),
    )
    val GRUVBOX_DARK = theme(
        "gruvbox_dark", "Gruvbox Dark", 0xFF282828, 0xFFEBDBB2, 0xFFEBDBB2,
        longArrayOf(
            0xFF282828, 0xFFCC241D, 0xFF98971A, 0xFFD79921, 0xFF458588, 0xFFB16286, 0xFF689D6A, 0xFFA89984,
            0xFF928374, 0xFFFB4934, 0xFFB8BB26, 0xFFFABD2F, 0xFF83A598, 0xFFD3869B, 0xFF8EC07C, 0xFFEBDBB2,
        ),
    )
    val DRACULA = theme(
        "dracula", "Dracula", 0xFF282A36, 0xFFF8F8F2, 0xFFF8F8F2,
        longArrayOf(
            0xFF21222C, 0xFFFF5555, 0xFF50FA7B, 0xFFF1FA8C, 0xFFBD93F9, 0xFFFF79C6, 0xFF8BE9FD, 0xFFF8F8F2,
            0xFF6272A4, 0xFFFF6E6E, 0xFF69FF94, 0xFFFFFFA5, 0xFFD6ACFF, 0xFFFF92DF, 0xFFA4FFFF, 0xFFFFFFFF,
        ),
    )
    val SOLARIZED_LIGHT = theme(
        "solarized_light", "Solarized Light", 0xFFFDF6E3, 0xFF657B83, 0xFF586E75,
        longArrayOf(
            0xFF073642, 0xFFDC322F, 0xFF859900, 0xFFB58900, 0xFF268BD2, 0xFFD33682, 0xFF2AA198, 0xFFEEE8D5,
            0xFF002B36, 0xFFCB4B16, 0xFF586E75, 0xFF657B83, 0xFF839496, 0xFF6C71C4, 0xFF93A1A1, 0xFFFDF6E3,
        ),
    )

    /** Every preset, in picker order. */
    val ALL: List<TerminalTheme> =
        listOf(DARK, LIGHT, BLACKWATER, TOKYO_NIGHT, TOKYO_DAY, CATPPUCCIN_MOCHA, GRUVBOX_DARK, DRACULA, SOLARIZED_LIGHT)

    /**
     * fromId returns this for a null, blank or unknown id, and ALL lists it first, so the picker's
     * first entry is also the fallback; " dracula " resolves to DRACULA because the id is trimmed.
     */
    val DEFAULT: TerminalTheme = DARK

    /** The preset with [id]; a missing or unknown id is [DEFAULT]. */
    fun fromId(id: String?): TerminalTheme = ALL.firstOrNull { it.id == id?.trim() } ?: DEFAULT
}
