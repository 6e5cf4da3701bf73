package app.garrinor.ui.remote

import app.garrinor.ui.vnc.VncFailure

/**
 * States of a remote-desktop session, each carrying the common
 * [RemoteDesktopScreenState] where a session exists.
 */
internal sealed interface RemoteDesktopUiState {
    /** Handshake in flight. */
    data object Connecting : RemoteDesktopUiState

    /** The session is live. */
    data class Connected(val screen: RemoteDesktopScreenState) : RemoteDesktopUiState

    /**
     * The connection ended.
     *
     * @param cleanExit whether the session ended cleanly.
     * @param reason text describing why the session ended; empty by default.
     */
    data class Disconnected(
        val screen: RemoteDesktopScreenState,
        val cleanExit: Boolean,
        val reason: String = "",
    ) : RemoteDesktopUiState

    /**
     * Connection failed before a live session existed. [detail] carries an
     * optional message alongside the [VncFailure].
     */
    data class Error(val failure: VncFailure, val detail: String = "") : RemoteDesktopUiState
}
