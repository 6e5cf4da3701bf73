/*
 * A pure mapping from app theme to terminal preset id, which TerminalThemes.fromId then resolves.
 */
package app.garrinor.ui.theme

/**
 * The terminal theme id that goes with the app theme [mode] when no custom terminal theme is
 * chosen: the terminal uses the preset of the same id, and [ThemeMode.SYSTEM] resolves to the
 * light or dark preset by [systemIsDark].
 */
fun terminalThemeId(mode: ThemeMode, systemIsDark: Boolean): String = when (mode) {
    // SYSTEM has no preset of its own.
    ThemeMode.SYSTEM -> if (systemIsDark) ThemeMode.DARK.id else ThemeMode.LIGHT.id
    else -> mode.id
}
