/*
 * Builds test tags from enum entries, so tests and screens agree on the same strings.
 */
package app.garrinor.ui.app

/**
 * Test tags of the app's screens and settings sections, in the same dotted form as the literal
 * tags ("screen.settings", "nav.newTunnel"): the surface kind, then the enum entry's name in
 * lower case ("screen.vault", "nav.settings.ai").
 */
internal object UiTags {
    /** The full-size screen showing [view] (a desktop view, host section or session view). */
    fun screen(view: Enum<*>): String = "screen." + key(view)

    /** The body of the settings section [tab]. */
    fun settingsSection(tab: SettingsTab): String = "screen.settings." + key(tab)

    /** The settings navigation entry that opens [tab]. */
    fun settingsTab(tab: SettingsTab): String = "nav.settings." + key(tab)

    /**
     * Lower-cases the entry name, so an entry named Vault gives "screen.vault" and a settings tab
     * named Vault gives "nav.settings.vault".
     */
    private fun key(entry: Enum<*>): String = entry.name.lowercase()
}
