/*
 * Builds the mobile screen and routes every host connect request through a single remembered
 * `onConnect` callback. Descendants reach that callback, and the credentials controller, through
 * composition locals. When a connect cannot finish at once, it stores a pending value: an SSH, VNC
 * or RDP host, a production-confirm request or a jump-chain problem. Each non-null pending value
 * then composes its own sheet or dialog on top of the layout, and clearing it removes that
 * overlay. The platform back handler is disabled while any of the modal flags checked in
 * `anyModal` is set.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import app.garrinor.shared.host.Host
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.isRdp
import app.garrinor.shared.ssh.isVnc
import app.garrinor.shared.ssh.usesSshAuth
import app.garrinor.shared.vnc.VncAuth
import app.garrinor.ui.ai.AiAssistantController
import app.garrinor.ui.app.LocalConnectHost
import app.garrinor.ui.app.LocalCredentials
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.LocalKeyboardInteractive
import app.garrinor.ui.app.LocalOpenSftp
import app.garrinor.ui.app.LocalRunbookRunner
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.LocalShowTerminal
import app.garrinor.ui.app.LocalSnippets
import app.garrinor.ui.app.MobileBackAction
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.app.MobileRoute
import app.garrinor.ui.app.MobileTab
import app.garrinor.ui.app.mobileBackAction
import app.garrinor.ui.app.mobileSessionFullBleed
import app.garrinor.ui.app.mobileTabBarUnderRoute
import app.garrinor.ui.connection.connectableSecrets
import app.garrinor.ui.connection.connectionSubtitle
import app.garrinor.ui.connection.resolveJumpChain
import app.garrinor.ui.connection.toRdpPassword
import app.garrinor.ui.connection.toSshAuth
import app.garrinor.ui.connection.toTarget
import app.garrinor.ui.connection.toVncAuth
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.term_ai_dismiss
import app.garrinor.ui.generated.resources.term_player_invalid
import app.garrinor.ui.generated.resources.term_player_title
import app.garrinor.ui.host.isProdHost
import app.garrinor.ui.identity.CredentialManagerController
import app.garrinor.ui.nav.PlatformBackHandler
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.update.UpdateNoticeController

import org.jetbrains.compose.resources.stringResource

/**
 * The mobile chrome: the active route's pane (or the tab pane) above the bottom tab bar, with the
 * sheets and dialogs stacked over everything, and the resolved [MobileBackAction] wired to the
 * platform back.
 *
 * Connecting from a host resumes its existing tab or opens a fresh session through the resolved jump
 * chain. Without a usable secret it opens [MobilePasswordSheet] (SSH, VNC or RDP); a production host
 * asks for confirmation first, and an unresolvable jump chain shows why.
 */
@Composable
fun MobileChrome(
    state: MobileDesignState,
    onLock: (() -> Unit)?,
    sessions: SessionsController?,
    credentials: CredentialManagerController?,
    onVaultUnlocked: () -> Unit,
    ai: AiAssistantController?,
    updates: UpdateNoticeController?,
) {
    // Once the vault is unlocked, reload credentials and refresh the AI and update state.
    LaunchedEffect(credentials) {
        // The effect is keyed only on the credentials controller, so it runs on first composition
        // and again only when a different controller instance is passed; `onVaultUnlocked` runs
        // first and runs even when `credentials` is null.
        onVaultUnlocked()
        credentials?.reload()
        ai?.refresh()
        updates?.refresh()
    }
    // An SSH host awaiting a password or key choice before connecting.
    var pendingConnect by remember { mutableStateOf<PendingConnect?>(null) }
    // A VNC host awaiting its password sheet.
    var pendingVnc by remember { mutableStateOf<Host?>(null) }
    // An RDP host awaiting its password sheet.
    var pendingRdp by remember { mutableStateOf<Host?>(null) }
    // A prod host awaiting the intercepted connect confirm.
    var pendingProdConnect by remember { mutableStateOf<app.garrinor.ui.host.ProdConnectRequest?>(null) }
    // A jump chain that could not be resolved.
    var jumpErrorProblem by remember { mutableStateOf<app.garrinor.ui.connection.JumpChainProblem?>(null) }
    // Read once here so the remembered connect lambda can capture it; it may be null, so every
    // host lookup below goes through a safe call.
    val hosts = LocalHosts.current
    // The lambda is rebuilt only when one of these four keys changes; the pending-state delegates
    // it writes to are remembered, so a rebuilt lambda still updates the same sheets.
    val onConnect: (Host, MobileConnectDest) -> Unit = remember(sessions, state, hosts, credentials) {
        { host: Host, dest: MobileConnectDest ->
            // Reuse the most recent tab whose focused pane is on this host.
            val firstTab = sessions?.tabs?.lastOrNull { it.focusedPane.hostId == host.id }
            // When no tab is on this host, this is null and `mobileConnectAction` receives null.
            val fastUiState = firstTab?.focusedPane?.controller?.uiState
            val action = mobileConnectAction(fastUiState)
            // Only the id is kept, because `proceed` may run later from the production dialog; the
            // tab is looked up again there, so a tab closed in the meantime resolves to null.
            val existingTabId = firstTab?.id
            // A production host confirms before anything opens.
            val needsConfirm = mobileProdConfirmNeeded(
                isProdHost(host),
                host.connectionType.isVnc,
                action,
            )
            // Either runs immediately or is stored in the confirm request and runs only when that
            // dialog proceeds. RDP is checked before VNC, and only the remaining connection types
            // consult the resume/open-fresh action.
            val proceed: () -> Unit = {
                when {
                    host.connectionType.isRdp -> {
                        // With no credentials controller, `cred` is null and the host falls
                        // through to the username check.
                        val cred = credentials?.useForConnect(host.credentialId)
                        val secret = cred?.toRdpPassword()
                        // A found credential that yields no RDP password is treated the same as
                        // having no credential.
                        if (secret != null) openMobileRdp(sessions, state, hosts, host, secret)
                        // No username yet: open the connection editor instead of asking for a password.
                        else if (host.username.isBlank()) state.openEditConn(host)
                        else pendingRdp = host
                    }
                    host.connectionType.isVnc -> {
                        val vncCred = credentials?.useForConnect(host.credentialId)
                        // Any credential found for a VNC host is used as is; only a missing one
                        // opens the password sheet.
                        if (vncCred != null) {
                            sessions?.openVnc(
                                host.id,
                                host.label,
                                connectionSubtitle(host),
                                host.toTarget(),
                                vncCred.toVncAuth(),
                                host.vncResizeToWindow,
                                { hosts?.setVncResizeToWindow(host.id, it) },
                            )
                            // The route is pushed only when a sessions controller exists, since
                            // without one `openVnc` was never called.
                            if (sessions != null) state.push(MobileRoute.Vnc)
                        } else pendingVnc = host
                    }
                    else -> {
                        // Resume switches to the existing tab; OpenFresh closes it and connects anew.
                        val tab = existingTabId?.let { sessions?.tab(it) }
                        // Passes whether the remembered tab still exists, so a Resume action
                        // cannot target a tab that is gone.
                        when (mobileResolvedAction(action, tab != null)) {
                            MobileConnectAction.Resume -> {
                                // Activation is skipped when the tab is null, but navigation to
                                // the destination still happens.
                                tab?.let { sessions?.activate(it.id) }
                                navigateAfterConnect(state, dest)
                            }
                            MobileConnectAction.OpenFresh -> {
                                // The old tab is closed before the jump chain is resolved, so if
                                // resolution fails the tab stays closed and only the jump error
                                // dialog appears.
                                tab?.let { sessions?.close(it.id) }
                                // Jump hosts and their credentials are looked up through the same
                                // host store and credential controller as the target host.
                                when (val res = resolveJumpChain(
                                    host,
                                    { id -> hosts?.find(id) },
                                    { id -> credentials?.useForConnect(id) },
                                )) {
                                    is app.garrinor.ui.connection.JumpChainResolution.Unavailable ->
                                        jumpErrorProblem = res.problem
                                    is app.garrinor.ui.connection.JumpChainResolution.Resolved -> {
                                        // Auth is chosen in priority order: no SSH auth gives an
                                        // empty password, then a stored credential, then
                                        // interactive auth, and otherwise the password sheet; for
                                        // example, an SSH host with no credential and
                                        // `interactiveAuth` false ends in `pendingConnect`.
                                        val cred = credentials?.useForConnect(host.credentialId)
                                        // Connections without SSH auth connect with an empty password.
                                        if (!host.connectionType.usesSshAuth) openMobileSession(sessions, state, host, SshAuth.Password(""), res.jump, dest)
                                        else if (cred != null) openMobileSession(sessions, state, host, cred.toSshAuth(), jump = res.jump, dest)
                                        else if (host.interactiveAuth) openMobileSession(sessions, state, host, SshAuth.Interactive, res.jump, dest)
                                        else pendingConnect = PendingConnect(host, dest, jump = res.jump)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Nothing connects while the request is pending; dismissing the dialog clears it
            // without calling `proceed`.
            if (needsConfirm) pendingProdConnect = app.garrinor.ui.host.ProdConnectRequest(host, onProceed = proceed)
            else proceed()
        }
    }
    // These wrappers are not remembered, so new lambda instances are created on each
    // recomposition; all of them delegate to the remembered `onConnect`.
    val onTerminal: (Host) -> Unit = { onConnect(it, MobileConnectDest.Terminal) }
    val onFiles: (Host) -> Unit = { onConnect(it, MobileConnectDest.Files) }
    val onShowTerminal: () -> Unit = { navigateAfterConnect(state, MobileConnectDest.Terminal) }
    // Route panes, tab panes and sheets composed inside read these locals, so a connect from any
    // of them takes the same path through `onConnect`.
    CompositionLocalProvider(
        LocalConnectHost provides onTerminal,
        LocalOpenSftp provides onFiles,
        LocalShowTerminal provides onShowTerminal,
        LocalCredentials provides credentials,
    ) {

    // While any of these is set, `back` is null and the platform back handler below is disabled.
    val anyModal = pendingConnect != null || state.sheetNewConn
        || state.renamingGroup != null
        || state.modalOpen
        || state.sshImport != null || state.rdpImport != null
    // `mobileBackAction` maps the current route and tab to popping the route, returning to the
    // Hosts tab or doing nothing.
    val back = if (anyModal) null else mobileBackAction(state.route, state.tab)
    PlatformBackHandler(enabled = back != null) {
        when (back) {
            MobileBackAction.PopRoute -> state.pop()
            MobileBackAction.GoHome -> state.select(MobileTab.Hosts)
            null -> {}
        }
    }

    // The IME inset bottom is in pixels; any value above zero is treated as the keyboard being
    // shown.
    val imeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    // Session routes may draw under the system bars; everything else stays inside the safe area.
    val fullBleed = mobileSessionFullBleed(state.hideSessionSystemBars, state.route)
    val route = state.route
    // The tab bar under the route pane, hidden while the keyboard is open.
    val showTabsBar = mobileTabBarUnderRoute(route, state.modalOpen, imeVisible)
    // Safe-drawing padding is applied only when the route is not full-bleed, so session panes can
    // extend under the system bars.
    Box(
        Modifier
            .fillMaxSize()
            .then(if (fullBleed) Modifier else Modifier.windowInsetsPadding(WindowInsets.safeDrawing))
    ) {
        Column(Modifier.fillMaxSize()) {
            // `weight(1f)` gives the route or tab pane all height left after the docked tab bar.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                if (route != null) {
                    MobileRoutePane(state, route)
                } else {
                    MobileTabPane(state, onLock)
                }
            }
            // This docked bar is separate from the floating bar below; each has its own condition.
            if (showTabsBar) MobileTabBar(state)
        }
        // Floating tab bar, hidden while the keyboard is open.
        if (state.showTabs && !imeVisible) MobileTabBar(state, modifier = Modifier.align(Alignment.BottomCenter))

        // Sheets and dialogs come after the layout in the Box, so each one is drawn above
        // everything composed before it.
        if (state.sheetNewConn) MobileNewConnectionSheet(state)
        state.sshImport?.let { MobileSshImportSheet(state, it) }
        state.rdpImport?.let { MobileRdpImportSheet(state, it) }
        // Snippet variable prompt.
        LocalSnippets.current?.let { app.garrinor.ui.snippet.SnippetRunDialog(it) }
        // Runbook run panel for the active tab, and the runbook start dialog.
        LocalRunbookRunner.current?.let { runner ->
            app.garrinor.ui.runbook.runInActiveTab(runner, LocalSessions.current)?.let { run ->
                app.garrinor.ui.runbook.RunbookRunPanel(
                    runner, run,
                    Modifier.align(Alignment.BottomCenter).padding(bottom = 120.dp),
                )
            }
            // Composed whenever a runner exists; whether it shows anything is decided by the
            // runner itself.
            app.garrinor.ui.runbook.RunbookStartDialog(runner)
        }
        // Cast player over the whole chrome.
        state.castRecording?.let { recording ->
            app.garrinor.ui.terminal.CastPlayerOverlay(recording, state::closeCast)
        }
        // Notice for an unreadable cast recording.
        if (state.castInvalid) {
            // All three texts come from string resources; dismissing clears the invalid-cast flag
            // on `state`.
            app.garrinor.ui.design.NoticeDialog(
                title = stringResource(Res.string.term_player_title),
                message = stringResource(Res.string.term_player_invalid),
                dismissLabel = stringResource(Res.string.term_ai_dismiss),
                onDismiss = state::dismissCastError,
            )
        }
        // Renaming or deleting updates the host store first, then the design state, and closes the
        // dialog last; with no host store, only the state is updated.
        state.renamingGroup?.let { group ->
            val hosts = app.garrinor.ui.app.LocalHosts.current
            app.garrinor.ui.mobile.MobileGroupRenameDialog(
                name = group,
                onDismiss = state::dismissRenameGroup,
                onRename = { newName ->
                    hosts?.renameGroup(group, newName)
                    state.onGroupRenamed(group, newName)
                    state.dismissRenameGroup()
                },
                onDelete = {
                    hosts?.deleteGroup(group)
                    state.onGroupDeleted(group)
                    state.dismissRenameGroup()
                },
            )
        }
        // Keyboard-interactive authentication prompts.
        app.garrinor.ui.connection.KeyboardInteractiveHost(LocalKeyboardInteractive.current)

        // Each action clears `pendingConnect` before opening the session, so the sheet leaves
        // composition; typed text becomes a plain password, and a picked secret uses its own SSH
        // auth.
        pendingConnect?.let { pc ->
            MobilePasswordSheet(
                host = pc.host,
                onDismiss = { pendingConnect = null },
                onConnect = { secret ->
                    pendingConnect = null
                    openMobileSession(sessions, state, pc.host, SshAuth.Password(secret), jump = pc.jump, pc.dest)
                },
                secrets = connectableSecrets(credentials?.credentials.orEmpty(), pc.host, hosts?.hosts.orEmpty()),
                onPickSecret = { cred ->
                    pendingConnect = null
                    openMobileSession(sessions, state, pc.host, cred.toSshAuth(), jump = pc.jump, pc.dest)
                },
            )
        }
        // Empty text means no VNC authentication: "" becomes `VncAuth.None`, while "abc" becomes
        // `VncAuth.Password("abc")`.
        pendingVnc?.let { host ->
            MobilePasswordSheet(
                host = host,
                onDismiss = { pendingVnc = null },
                onConnect = { secret ->
                    pendingVnc = null
                    val auth = if (secret.isEmpty()) {
                        VncAuth.None
                    } else {
                        VncAuth.Password(secret)
                    }
                    openMobileVnc(sessions, state, hosts, host, auth)
                },
                secrets = connectableSecrets(credentials?.credentials.orEmpty(), host, hosts?.hosts.orEmpty()),
                onPickSecret = { cred ->
                    pendingVnc = null
                    openMobileVnc(sessions, state, hosts, host, cred.toVncAuth())
                },
            )
        }
        // The typed text is passed to `openMobileRdp` as it is, including when empty.
        pendingRdp?.let { host ->
            MobilePasswordSheet(
                host = host,
                onDismiss = { pendingRdp = null },
                onConnect = {
                    pendingRdp = null
                    openMobileRdp(sessions, state, hosts, host, it)
                },
                secrets = connectableSecrets(credentials?.credentials.orEmpty(), host, hosts?.hosts.orEmpty()),
                onPickSecret = { cred ->
                    cred.toRdpPassword()?.let { pendingRdp = null; openMobileRdp(sessions, state, hosts, host, it) }
                },
            )
        }

        // Production connect confirmation and command gating.
        pendingProdConnect?.let { request ->
            app.garrinor.ui.host.ProdConnectDialog(request) { pendingProdConnect = null }
        }
        // Composed on every pass with the current production-warning setting, whether or not any
        // sessions controller exists.
        app.garrinor.ui.host.ProdGuardSync(sessions, state.confirmProductionWarnings)
        // Receives the active session, or null when there is no sessions controller.
        app.garrinor.ui.host.ProdCommandGate(activeSession = sessions?.active)

        // Why a jump chain could not be resolved.
        jumpErrorProblem?.let { problem ->
            app.garrinor.ui.connection.JumpErrorDialog(problem) { jumpErrorProblem = null }
        }
    }
    } // CompositionLocalProvider
}
