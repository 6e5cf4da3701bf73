/*
 * Decides how a tapped host connects and then opens SSH, VNC or RDP sessions through the sessions
 * controller before pushing the matching mobile route. mobileConnectAction picks Resume or
 * OpenFresh from the tab's connection state, mobileResolvedAction turns a Resume with no tab left
 * into OpenFresh, and mobileProdConfirmNeeded says whether a production prompt must come first.
 * The open functions do nothing when the controllers are null, and they push a route only once a
 * session has been requested.
 */
package app.garrinor.ui.mobile

import app.garrinor.shared.guard.ProductionGuardPolicy
import app.garrinor.shared.host.Host
import app.garrinor.shared.rdp.RdpImageQuality
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.SshJump
import app.garrinor.shared.vnc.VncAuth
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.app.MobileRoute
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.connection.connectionSubtitle
import app.garrinor.ui.connection.toTarget
import app.garrinor.ui.host.HostManagerController
import app.garrinor.ui.host.isProdHost
import app.garrinor.ui.remote.RdpConnectRequest
import app.garrinor.ui.session.SessionsController

/** Resume a tab whose session is live or still connecting; anything else opens fresh. */
internal fun mobileConnectAction(uiState: ConnectionUiState?): MobileConnectAction = when (uiState) {
    is ConnectionUiState.Connected, ConnectionUiState.Connecting -> MobileConnectAction.Resume
    else -> MobileConnectAction.OpenFresh
}

/** A production host asks before a new session opens (always for VNC); resuming does not ask. */
internal fun mobileProdConfirmNeeded(isProd: Boolean, isVnc: Boolean, action: MobileConnectAction): Boolean =
    isProd && (isVnc || action == MobileConnectAction.OpenFresh)

/** A resume whose tab has closed meanwhile opens fresh instead. */
internal fun mobileResolvedAction(action: MobileConnectAction, tabExists: Boolean): MobileConnectAction =
    if (action == MobileConnectAction.Resume && !tabExists) MobileConnectAction.OpenFresh else action

/** Shows the screen a connect was made for. */
internal fun navigateAfterConnect(state: MobileDesignState, dest: MobileConnectDest) {
    // Any destination other than Files lands on the terminal route.
    state.push(if (dest == MobileConnectDest.Files) MobileRoute.Files else MobileRoute.Terminal)
}

/** Opens an SSH session on [host] (through [jump]) and shows [dest]. */
internal fun openMobileSession(
    sessions: SessionsController?,
    state: MobileDesignState,
    host: Host,
    auth: SshAuth,
    jump: SshJump?,
    dest: MobileConnectDest,
) {
    // Without a sessions controller nothing opens and no route is pushed.
    if (sessions == null) return
    // The production guard is active only when the user's confirm setting is on and the host
    // counts as production, so a non-production host never gets a guard.
    sessions.openSsh(
        host.id, host.label, connectionSubtitle(host), host.toTarget(jump), auth,
        ProductionGuardPolicy(state.confirmProductionWarnings && isProdHost(host)),
    )
    // Navigation follows the open call whatever openSsh returned, unlike the VNC and RDP paths,
    // which check for a tab.
    navigateAfterConnect(state, dest)
}

/** Opens a VNC session on [host] and shows it. */
internal fun openMobileVnc(
    sessions: SessionsController?,
    state: MobileDesignState,
    hosts: HostManagerController?,
    host: Host,
    auth: VncAuth?,
) {
    // The callback saves a resize-to-window change on the host; if hosts is null, the change is
    // dropped.
    val tab = sessions?.openVnc(
        host.id, host.label, connectionSubtitle(host), host.toTarget(), auth,
        host.vncResizeToWindow, { hosts?.setVncResizeToWindow(host.id, it) },
    )
    // A null tab, from a null controller or a failed open, leaves the current screen in place.
    if (tab != null) state.push(MobileRoute.Vnc)
}

/** Opens an RDP session on [host] with [password] and shows it. */
internal fun openMobileRdp(
    sessions: SessionsController?,
    state: MobileDesignState,
    hosts: HostManagerController?,
    host: Host,
    password: String,
) {
    // The request asks for a fixed 1920 by 1080 desktop. Clipboard defaults to on and audio to off
    // when the host has no RDP settings. The user name splits at a backslash: "CORP\alice" gives
    // user "alice" and domain "CORP", while "alice" gives user "alice" and an empty domain.
    // Resize-to-window is read from the host's vncResizeToWindow flag and written back through the
    // same setter as VNC.
    val tab = sessions?.openRdp(
        hostId = host.id,
        label = host.label,
        subtitle = connectionSubtitle(host),
        request = RdpConnectRequest(
            host = host.address,
            port = host.port,
            width = 1920,
            height = 1080,
            clipboard = host.rdp?.clipboard != false,
            audioOutput = host.rdp?.audioOutput == true,
            audioDeviceId = host.rdp?.audioOutputDeviceId.orEmpty(),
            imageQuality = host.rdp?.quality ?: RdpImageQuality.DEFAULT,
            loadBalanceInfo = host.rdp?.loadBalanceInfo.orEmpty(),
            // A `DOMAIN\user` name logs on to that domain.
            user = host.username.substringAfter('\\'),
            password = password,
            domain = if ('\\' in host.username) host.username.substringBefore('\\') else "",
        ),
        resizeToWindow = host.vncResizeToWindow,
        onResizeToWindowChange = { hosts?.setVncResizeToWindow(host.id, it) },
    )
    // RDP sessions reuse the Vnc route for display.
    if (tab != null) state.push(MobileRoute.Vnc)
}
