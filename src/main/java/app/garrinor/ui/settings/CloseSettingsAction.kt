package app.garrinor.ui.settings

import app.garrinor.ui.app.DesktopDesignState

/**
 * The "close settings" action of the settings panel — a reference to
 * [DesktopDesignState.closeSettings].
 */
internal fun DesktopDesignState.closeSettingsAction(): () -> Unit = this::closeSettings
