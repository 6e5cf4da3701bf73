package app.garrinor.ui.session

import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.remote.RemoteDesktopUiState

/**
 * Engine-neutral session status, so callers don't branch on SSH vs VNC.
 */
enum class SessionStatus { Live, Connecting, Failed, Idle }

/** An SSH [ConnectionUiState] folded to a [SessionStatus]. */
internal fun ConnectionUiState.asSessionStatus(): SessionStatus = when (this) {
    is ConnectionUiState.Connected -> SessionStatus.Live
    // Connecting is matched by equality, as a single object, unlike the data-carrying states
    // matched with is.
    ConnectionUiState.Connecting -> SessionStatus.Connecting
    is ConnectionUiState.Error -> SessionStatus.Failed
    is ConnectionUiState.Disconnected ->
        when {
            // cleanExit is tested before reconnecting, so a disconnect flagged as both reads as
            // Idle, not Connecting.
            cleanExit -> SessionStatus.Idle
            // A drop that is being retried counts as in progress rather than failed, so callers
            // keep showing a pending state.
            reconnecting -> SessionStatus.Connecting
            else -> SessionStatus.Failed
        }
    // Any other state (e.g. the Form awaiting a connect) is idle.
    else -> SessionStatus.Idle
}

/**
 * A VNC [RemoteDesktopUiState] folded to a [SessionStatus]. A clean disconnect
 * is idle, any other disconnect failed. Null is idle.
 */
internal fun RemoteDesktopUiState?.asSessionStatus(): SessionStatus = when (this) {
    is RemoteDesktopUiState.Connected -> SessionStatus.Live
    RemoteDesktopUiState.Connecting -> SessionStatus.Connecting
    is RemoteDesktopUiState.Error -> SessionStatus.Failed
    is RemoteDesktopUiState.Disconnected ->
        if (cleanExit) SessionStatus.Idle else SessionStatus.Failed
    // Covers a session whose vncController is null, since status calls this through a safe call
    // that yields null.
    null -> SessionStatus.Idle
}
