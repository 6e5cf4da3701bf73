package app.garrinor.ui.vnc

import androidx.compose.runtime.DisposableEffectResult

import app.garrinor.ui.app.DesktopDesignState

/**
 * Leaves remote immersive mode when the Remote Desktop host is disposed.
 */
private class ExitRemoteImmersiveOnDispose(
    private val state: DesktopDesignState,
) : DisposableEffectResult {
    /**
     * Runs when the effect leaves composition, so immersive mode never outlives the host.
     */
    override fun dispose() {
        state.exitRemoteImmersive()
    }
}
