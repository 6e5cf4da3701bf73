package app.garrinor.ui.desktop

import androidx.compose.runtime.DisposableEffectResult

import app.garrinor.ui.session.SessionsController

/**
 * Cleanup for a DisposableEffect. ownsSessions decides whether leaving the composition tears the
 * sessions down.
 */
class OwnedSessionsDisposer(
    private val ownsSessions: Boolean,
    private val liveSessions: SessionsController?,
) : DisposableEffectResult {
    /**
     * A null controller is ignored, and calling this again depends on how disconnectAll treats
     * repeat calls.
     */
    override fun dispose() {
        // Only a controller owned by this composable is disconnected; an injected one is left alone.
        if (ownsSessions) liveSessions?.disconnectAll()
    }
}
