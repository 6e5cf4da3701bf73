/*
 * Starts SSH sessions from the desktop layout, either as a new tab or inside an existing pane of a
 * tab. Both paths record the host as recent and attach a production guard, which is enabled only
 * when the confirm-warnings setting is on and isProdHost accepts the host.
 */
package app.garrinor.ui.desktop

import androidx.compose.runtime.snapshotFlow
import app.garrinor.shared.guard.ProductionGuardPolicy
import app.garrinor.shared.host.Host
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.SshJump
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.connection.connectionSubtitle
import app.garrinor.ui.connection.toTarget
import app.garrinor.ui.host.HostSection
import app.garrinor.ui.host.isProdHost
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.terminal.TerminalScreenState
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The production guard for a session on [host], following the confirm-warnings setting. */
private fun guardPolicy(state: DesktopDesignState, host: Host) =
    ProductionGuardPolicy(state.settings.confirmProductionWarnings && isProdHost(host))

/**
 * Opens a tab on [host] (through [jump]) with [auth] and shows the terminal; [onConnected] gets
 * the terminal once the session is up, and is dropped when it fails.
 */
internal fun openHostSession(
    sessions: SessionsController?,
    state: DesktopDesignState,
    host: Host,
    auth: SshAuth,
    jump: SshJump?,
    onConnected: ((TerminalScreenState) -> Unit)? = null,
) {
    // Without a sessions controller the call does nothing at all, not even recording the host as
    // recent.
    if (sessions == null) return
    state.recordRecentHost(host.id)
    val pane = sessions.openSsh(host.id, host.label, connectionSubtitle(host), host.toTarget(jump), auth, guardPolicy(state, host))
    state.showSection(HostSection.Terminal)
    if (onConnected != null) {
        // The wait runs in a new main-thread coroutine, so the caller returns at once. The first
        // state other than Connecting decides the outcome, and onConnected runs only if that state
        // is Connected.
        MainScope().launch {
            val ui = snapshotFlow { pane.controller.uiState }.first { it !is ConnectionUiState.Connecting }
            if (ui is ConnectionUiState.Connected) onConnected(ui.terminal)
        }
    }
}

/** Connects [host] into pane [paneId] of tab [tabId]; nothing happens without a tab. */
internal fun openPaneSession(
    sessions: SessionsController?,
    state: DesktopDesignState,
    tabId: String?,
    paneId: String,
    host: Host,
    auth: SshAuth,
    jump: SshJump?,
) {
    // A null controller or a missing tab makes this a no-op. Unlike openHostSession, it neither
    // changes section nor hands back the connected terminal.
    if (sessions == null || tabId == null) return
    state.recordRecentHost(host.id)
    sessions.connectPane(tabId, paneId, host.id, host.label, connectionSubtitle(host), host.toTarget(jump), auth, guardPolicy(state, host))
}
