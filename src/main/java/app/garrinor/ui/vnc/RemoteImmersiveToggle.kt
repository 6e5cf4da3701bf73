package app.garrinor.ui.vnc

import app.garrinor.ui.app.DesktopDesignState

/**
 * Toggles remote immersive mode of the given [DesktopDesignState].
 */
private class RemoteImmersiveToggle(
    private val state: DesktopDesignState,
) : () -> Unit {
    /**
     * Passed wherever a plain () -> Unit callback is expected.
     */
    override fun invoke() {
        state.toggleRemoteImmersive()
    }
}
