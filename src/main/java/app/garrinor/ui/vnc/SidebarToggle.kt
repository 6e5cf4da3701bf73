package app.garrinor.ui.vnc

import app.garrinor.ui.app.DesktopDesignState

/**
 * Toggles the sidebar of the given [DesktopDesignState].
 */
private class SidebarToggle(
    private val state: DesktopDesignState,
) : () -> Unit {
    /**
     * Exposed as a function object so it can be passed as a plain callback.
     */
    override fun invoke() {
        state.toggleSidebar()
    }
}
