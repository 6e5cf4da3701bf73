package app.garrinor.ui.settings

import app.garrinor.ui.app.SettingsTab

/** One entry of the settings navigation: the [tab] it opens and its [icon]. */
internal data class SettingsNavItem(val tab: SettingsTab, val icon: String)

/** The settings navigation, in display order. */
internal val SETTINGS_NAV: List<SettingsNavItem> = listOf(
    SettingsNavItem(SettingsTab.AI, "auto_awesome"),
    SettingsNavItem(SettingsTab.Sync, "cloud_sync"),
    SettingsNavItem(SettingsTab.Security, "shield"),
    SettingsNavItem(SettingsTab.Appearance, "palette"),
    SettingsNavItem(SettingsTab.Terminal, "terminal"),
    SettingsNavItem(SettingsTab.Keyboard, "keyboard"),
    SettingsNavItem(SettingsTab.Trash, "delete"),
    SettingsNavItem(SettingsTab.About, "info"),
)
