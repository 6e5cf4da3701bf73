/*
 * Lists the app themes with their stored ids and resolves each one to a darkness and a palette.
 */
package app.garrinor.ui.theme

/**
 * The app theme the user picked: follow the system, the two house palettes (light "Daybreak",
 * dark "Night sea") or one of the seven named palettes. [id] is what the `app_theme` settings
 * file holds; [dark] is null only for [SYSTEM], whose darkness comes from the platform.
 */
enum class ThemeMode(val id: String, private val dark: Boolean?) {
    /**
     * SYSTEM is the only entry with a null dark flag, so only SYSTEM defers to the platform in
     * isDark and colors.
     */
    SYSTEM("system", null),
    LIGHT("light", false),
    DARK("dark", true),
    BLACKWATER("blackwater", true),
    TOKYO_NIGHT("tokyo_night", true),
    TOKYO_DAY("tokyo_day", false),
    CATPPUCCIN_MOCHA("catppuccin_mocha", true),
    GRUVBOX_DARK("gruvbox_dark", true),
    DRACULA("dracula", true),
    SOLARIZED_LIGHT("solarized_light", false),
    ;

    /** Whether this mode draws dark; [SYSTEM] follows [systemDark]. */
    fun isDark(systemDark: Boolean): Boolean = dark ?: systemDark

    /** The palette this mode draws with; [SYSTEM] picks the light or dark house palette. */
    fun colors(systemDark: Boolean): GarrinorColors = when (this) {
        // The when has no else branch, so adding an entry fails to compile until it is given a
        // palette here.
        SYSTEM -> if (systemDark) nightSeaColors() else daybreakColors()
        LIGHT -> daybreakColors()
        DARK -> nightSeaColors()
        BLACKWATER -> blackwaterColors()
        TOKYO_NIGHT -> tokyoNightColors()
        TOKYO_DAY -> tokyoDayColors()
        CATPPUCCIN_MOCHA -> catppuccinMochaColors()
        GRUVBOX_DARK -> gruvboxDarkColors()
        DRACULA -> draculaColors()
        SOLARIZED_LIGHT -> solarizedLightColors()
    }

    /**
     * Ids are trimmed before comparing, so " dracula " gives DRACULA, and a null id never matches
     * any entry.
     */
    companion object {
        /** The mode stored under [id]; a missing or unknown id (old or damaged file) is [SYSTEM]. */
        fun fromId(id: String?): ThemeMode = entries.firstOrNull { it.id == id?.trim() } ?: SYSTEM
    }
}
