package app.garrinor.ui.desktop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.onPreviewKeyEvent

import app.garrinor.shared.host.Host
import app.garrinor.shared.rdp.RdpImageQuality
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.isRdp
import app.garrinor.shared.ssh.isVnc
import app.garrinor.shared.vnc.VncAuth
import app.garrinor.ui.app.CustomGroup
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.DesktopView
import app.garrinor.ui.app.GroupDialog
import app.garrinor.ui.app.PendingClose
import app.garrinor.ui.app.LocalConnectHost
import app.garrinor.ui.app.LocalConnectPane
import app.garrinor.ui.app.LocalCredentials
import app.garrinor.ui.app.LocalHostClickConnectMode
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.LocalKeyboardInteractive
import app.garrinor.ui.app.LocalRunSnippetOnHost
import app.garrinor.ui.app.LocalRunbookRunner
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.LocalShowTerminal
import app.garrinor.ui.app.LocalSnippets
import app.garrinor.ui.app.LocalSync
import app.garrinor.ui.app.LocalTeams
import app.garrinor.ui.app.LocalTerminalHistory
import app.garrinor.ui.app.LocalUpdates
import app.garrinor.ui.app.remoteChromeHidden
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.connection.DesktopPasswordDialog
import app.garrinor.ui.connection.JumpChainProblem
import app.garrinor.ui.connection.JumpChainResolution
import app.garrinor.ui.connection.JumpErrorDialog
import app.garrinor.ui.connection.KeyboardInteractiveHost
import app.garrinor.ui.connection.connectableSecrets
import app.garrinor.ui.connection.connectionSubtitle
import app.garrinor.ui.connection.resolveJumpChain
import app.garrinor.ui.connection.toRdpPassword
import app.garrinor.ui.connection.toSshAuth
import app.garrinor.ui.connection.toTarget
import app.garrinor.ui.connection.toVncAuth
import app.garrinor.ui.design.ConfirmActionDialog
import app.garrinor.ui.design.NoticeDialog
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_close_pane_message
import app.garrinor.ui.generated.resources.shell_close_pane_title
import app.garrinor.ui.generated.resources.shell_close_panel
import app.garrinor.ui.generated.resources.shell_connect
import app.garrinor.ui.generated.resources.shell_disconnect
import app.garrinor.ui.generated.resources.shell_disconnect_all_message
import app.garrinor.ui.generated.resources.shell_disconnect_all_title
import app.garrinor.ui.generated.resources.shell_disconnect_message
import app.garrinor.ui.generated.resources.shell_disconnect_title
import app.garrinor.ui.generated.resources.shell_replace_pane_title
import app.garrinor.ui.generated.resources.shell_this_session
import app.garrinor.ui.generated.resources.term_ai_dismiss
import app.garrinor.ui.generated.resources.term_player_invalid
import app.garrinor.ui.generated.resources.term_player_title
import app.garrinor.ui.generated.resources.term_record_start
import app.garrinor.ui.host.DesktopDeleteHostDialog
import app.garrinor.ui.host.HostManagerController
import app.garrinor.ui.host.HostSection
import app.garrinor.ui.host.NewConnectionModal
import app.garrinor.ui.host.ProdCommandGate
import app.garrinor.ui.host.ProdConnectDialog
import app.garrinor.ui.host.ProdConnectRequest
import app.garrinor.ui.host.ProdGuardSync
import app.garrinor.ui.host.RdpFileImportModal
import app.garrinor.ui.host.SshConfigImportModal
import app.garrinor.ui.host.prodConnectGate
import app.garrinor.ui.host.rememberProductionLookup
import app.garrinor.ui.identity.CredentialManagerController
import app.garrinor.ui.mobile.toggleRecording
import app.garrinor.ui.remote.RdpConnectRequest
import app.garrinor.ui.runbook.RunbookStartDialog
import app.garrinor.ui.session.BroadcastPanel
import app.garrinor.ui.session.PaneSyncBinder
import app.garrinor.ui.session.SessionView
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.session.broadcastTargets
import app.garrinor.ui.settings.SettingsPanel
import app.garrinor.ui.snippet.SnippetRunDialog
import app.garrinor.ui.sync.PairingShowDialog
import app.garrinor.ui.sync.SyncSetupDialog
import app.garrinor.ui.terminal.CastPlayerOverlay
import app.garrinor.ui.terminal.CommandPalette
import app.garrinor.ui.terminal.openCastFile
import app.garrinor.ui.terminal.recordingOutcomeMessage
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.vault.LockScreen
import org.jetbrains.compose.resources.stringResource

/**
 * The desktop workspace chrome: [DesktopShell] plus the connect seams, connect prompts and modal
 * dialogs layered over it.
 *
 * [onLock] is the lock action handed to the shell; when it is null the chrome draws the
 * [LockScreen] itself while the state is locked. [customGroupsProvider] seeds the sidebar groups.
 * [windowChrome] is passed through to [DesktopShell].
 */
@Composable
fun DesktopChrome(
    state: DesktopDesignState,
    onLock: (() -> Unit)?,
    sessions: SessionsController?,
    credentials: CredentialManagerController?,
    onVaultUnlocked: () -> Unit,
    customGroupsProvider: () -> List<CustomGroup>,
    windowChrome: WindowChrome? = null,
) {
    // The terminal command-history store from the composition local, captured for the
    // command palette. Null when nothing provides it.
    val localTerminalHistoryValue = LocalTerminalHistory.current
    val updates = LocalUpdates.current
    // Runs on first composition and again whenever [credentials] changes: report the unlock,
    // reload the credentials, seed the sidebar groups and check for an update.
    LaunchedEffect(credentials) {
        onVaultUnlocked()
        credentials?.reload()
        state.loadCustomGroups(customGroupsProvider())
        updates?.refresh()
    }
    // A connect attempt parked while the password prompt is up. It carries its target (a new
    // tab, a pane or a snippet run) so the typed secret reaches the same routing.
    val pendingAuth = remember { mutableStateOf<PendingAuth?>(null) }
    // A VNC host waiting for a typed password.
    val vncHost = remember { mutableStateOf<Host?>(null) }
    // An RDP host waiting for a typed password.
    val rdpHost = remember { mutableStateOf<Host?>(null) }
    // A pending production connect confirmation, set by the connect seams.
    val prodRequest = remember { mutableStateOf<ProdConnectRequest?>(null) }
    // A jump chain that failed to resolve; the connect is not attempted and [JumpErrorDialog]
    // shows the problem.
    val jumpProblem = remember { mutableStateOf<JumpChainProblem?>(null) }
    // The host store from the composition local, used for jump-host lookups and the per-host
    // resize preference.
    val hostManager = LocalHosts.current
    // Click-connect, gated on production first. RDP opens with the stored password or asks for
    // one (or opens the editor when the host has no username), VNC opens with the stored
    // credential or asks for a password, and SSH goes through [connectOrAsk] into a new tab.
    val onHostClick: (Host) -> Unit =
        remember(state, sessions, credentials, hostManager) {
            { host ->
                prodRequest.value = prodConnectGate(host) {
                    // The production gate wraps all three protocol branches, so nothing here runs
                    // until the confirmation passes; when no confirmation is needed the gate runs
                    // this block itself.
                    if (host.connectionType.isRdp) {
                        val stored = credentials?.useForConnect(host.credentialId)?.toRdpPassword()
                        when {
                            // A stored secret that yields an RDP password connects at once,
                            // skipping both the username check and the prompt.
                            stored != null -> openRdpWith(state, sessions, hostManager, host, stored)
                            // Without a username, send the user to the host editor instead.
                            host.username.isBlank() -> state.openEditModal(host)
                            else -> rdpHost.value = host
                        }
                    } else if (host.connectionType.isVnc) {
                        // VNC: connect with the host's stored credential, otherwise park for the
                        // typed password.
                        val vncAuth = credentials?.useForConnect(host.credentialId)?.toVncAuth()
                        // A stored credential that yields no VNC auth falls through to the prompt,
                        // just as a missing credential does.
                        if (vncAuth != null) {
                            // Recording the host as recent comes before the open, so it is
                            // recorded even if the session controller is absent.
                            state.recordRecentHost(host.id)
                            sessions?.openVnc(
                                hostId = host.id,
                                label = host.label,
                                subtitle = connectionSubtitle(host),
                                target = host.toTarget(),
                                auth = vncAuth,
                                // Per-host scaling preference; toggling it persists to the host.
                                resizeToWindow = host.vncResizeToWindow,
                                onResizeToWindowChange = { enabled ->
                                    hostManager?.setVncResizeToWindow(host.id, enabled)
                                },
                            )
                            // The section switch happens even when there is no session controller,
                            // so the view always moves to remote desktops after a click.
                            state.showSection(HostSection.RemoteDesktops)
                        } else {
                            // Parking the host here shows the VNC password prompt on the next
                            // composition.
                            vncHost.value = host
                        }
                    } else {
                        // SSH alone goes through the shared seam; RDP and VNC never reach the
                        // jump-chain resolution.
                        connectOrAsk(
                            credentials, sessions, state, hostManager, jumpProblem, pendingAuth,
                            PendingAuth.NewTab(host),
                        )
                    }
                }
            }
        }
    // Code snippets: run a command on a host through the same production gate and connect-prompt
    // seam as a click-connect. Once the session opens the line is typed into it; if a password is
    // needed first, the line is kept in [PendingAuth.Snippet] until the prompt is answered.
    val onSnippetRun: (Host, String) -> Unit =
        remember(state, sessions, credentials, hostManager) {
            { host, line ->
                prodRequest.value = prodConnectGate(host, line) {
                    // The snippet line travels inside the parked request, so a password prompt in
                    // between does not lose it.
                    connectOrAsk(
                        credentials, sessions, state, hostManager, jumpProblem, pendingAuth,
                        PendingAuth.Snippet(host, line),
                    )
                }
            }
        }
    // Connect a host into pane [paneId] of the active session, gated on production first and
    // routed through the same connect-prompt seam as [onHostClick].
    val onPaneClick: (Host, String) -> Unit =
        remember(state, sessions, credentials, hostManager) {
            { host, paneId ->
                prodRequest.value = prodConnectGate(host) {
                    // Pane connects pass through the same production gate and prompt seam as new
                    // tabs.
                    connectOrAsk(
                        credentials, sessions, state, hostManager, jumpProblem, pendingAuth,
                        PendingAuth.Pane(host, sessions?.activeId, paneId),
                    )
                }
            }
        }

    // Locking through the chrome first drops any pending connect prompts and the close
    // confirmation, then locks. Null when there's no lock action.
    val dismissAndLock: (() -> Unit)? =
        remember(state, onLock) {
            // With no lock action the chrome supplies none, and the key handler falls back to the
            // state's own lock.
            onLock?.let { lock ->
                {
                    // The prompts are cleared before locking so no password dialog or production
                    // confirmation remains over the lock screen with a parked target.
                    pendingAuth.value = null
                    vncHost.value = null
                    rdpHost.value = null
                    prodRequest.value = null
                    state.dismissClose()
                    // The lock is called last, after every pending prompt is gone.
                    lock()
                }
            }
        }

    // Show the terminal: with sessions wired, the Host Manager's Terminal section; otherwise the
    // design shell's terminal view.
    val showTerminal: () -> Unit = remember(state, sessions) {
        {
            // The choice depends on whether a session controller is wired, not on the current
            // view.
            if (sessions != null) state.showSection(HostSection.Terminal)
            else state.showView(DesktopView.Terminal)
        }
    }

    // The connect seams are provided as locals so every view that connects a host shares the
    // production gate and the prompts.
    CompositionLocalProvider(
        LocalConnectHost provides onHostClick,
        LocalConnectPane provides onPaneClick,
        LocalRunSnippetOnHost provides onSnippetRun,
        LocalCredentials provides credentials,
        // Hand the host-click-connect preference to the palette/hosts view so it picks single- or
        // double-click without reading settings itself.
        LocalHostClickConnectMode provides state.settings.hostClickConnectMode,
        LocalShowTerminal provides showTerminal,
    ) {
        // The snippet store from the composition local; used by the key handler and the
        // snippet run dialog.
        val snippetManager = LocalSnippets.current

        // Falls back to clearing the prompts and the state's own lock when no lock action is wired.
        val lockNow = dismissAndLock ?: {
            pendingAuth.value = null
            vncHost.value = null
            rdpHost.value = null
            prodRequest.value = null
            state.dismissClose()
            state.lock()
        }
        // The key handler is remembered without this key, so it reads the latest lock action at
        // event time.
        val currentLockNow = rememberUpdatedState(lockNow)

        // The desktop keyboard-shortcut layer.
        val rootKey = remember(snippetManager, sessions, state) {
            // The lock action is passed as state so the remembered handler always calls the
            // current one without being rebuilt.
            OnRootKeyHandler(state, snippetManager, sessions, currentLockNow, prodRequest)
        }

        // The toolbar's Play and Record requests: open a cast file into the player, or start or
        // stop recording the focused pane (a stopped recording is exported and its outcome shown).
        val teams = LocalTeams.current
        LaunchedEffect(state) { state.castOpenRequests.collect { state.openCast(openCastFile()) } }
        LaunchedEffect(state, sessions, teams) {
            state.recordingToggleRequests.collect {
                val pane = sessions?.active?.focusedPane
                pane?.liveTerminal?.let { t -> toggleRecording(t.recording, t, pane, { state.recordingNotice = it }, teams) }
            }
        }

        // Hide the shell chrome while a remote desktop is shown immersively.
        val immersive = remoteChromeHidden(
            immersive = state.remoteImmersive,
            hasDesktop = sessions?.activeDesktop != null,
            hasAppOverlay = state.appOverlay != null,
        )

        // The shell, with the overlays and dialogs drawn on top of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Garrinor.colors.bg)
                .onPreviewKeyEvent(rootKey),
            contentAlignment = Alignment.TopStart,
        ) {
            // The shell is drawn first, so every overlay and dialog below it paints on top.
            DesktopShell(
                state = state,
                onLock = dismissAndLock,
                windowChrome = windowChrome,
                bare = immersive,
            )

            // The recorded-session player overlay.
            state.castRecording?.let { record ->
                CastPlayerOverlay(record = record, onDismiss = state::closeCastPlayer)
            }
            if (state.castInvalid) {
                NoticeDialog(
                    title = stringResource(Res.string.term_player_title),
                    body = stringResource(Res.string.term_player_invalid),
                    dismiss = stringResource(Res.string.term_ai_dismiss),
                    onDismiss = state::dismissCastInvalid,
                )
            }

            // Session-recording start outcome; null → no modal.
            state.recordingNotice?.let { notice ->
                NoticeDialog(
                    title = stringResource(Res.string.term_record_start),
                    body = recordingOutcomeMessage(notice),
                    dismiss = stringResource(Res.string.term_ai_dismiss),
                    onDismiss = state::dismissRecordingNotice,
                )
            }

            // The broadcast panel over the open sessions' panes.
            if (state.broadcastOpen) {
                // The production lookup is read on each composition so broadcast targets reflect
                // current production marks.
                BroadcastPanel(
                    broadcast = state.broadcast,
                    panes = broadcastTargets(sessions, rememberProductionLookup()),
                    onDismiss = state::closeBroadcast,
                )
            }

            // The command palette over the focused pane: picking a history command applies it to
            // the pane's terminal (when connected) and closes the palette.
            if (state.commandPaletteOpen) {
                val focused = sessions?.active?.focusedPane
                // The terminal is taken only from a connected state; when the focused pane is not
                // connected, picking a command just closes the palette.
                val focusedTerminal = (focused?.controller?.uiState as? ConnectionUiState.Connected)?.terminal
                // The focused connection's history key; null without one.
                val paletteHistoryKey = focused?.controller?.historyKey
                CommandPalette(
                    history = localTerminalHistoryValue,
                    historyKey = paletteHistoryKey,
                    onPick = { command ->
                        focusedTerminal?.applyHistoryCommand(command)
                        state.closeCommandPalette()
                    },
                    onDismiss = state::closeCommandPalette,
                )
            }

            if (state.modalOpen) {
                NewConnectionModal(state, state.editingHost, state.duplicatingHost)
            }
            // SSH config import preview.
            state.sshImport?.let { SshConfigImportModal(state, it) }
            // `.rdp` file import preview.
            state.rdpImport?.let { RdpFileImportModal(state, it) }
            if (state.settingsOpen) SettingsPanel(state)
            // Sync setup, only when a sync coordinator is provided.
            LocalSync.current?.let { coordinator ->
                if (state.syncSetupOpen) {
                    SyncSetupDialog(coordinator = coordinator, onDismiss = state::closeSyncSetup)
                }
            }
            // Pairing code display, only when a sync coordinator is provided.
            LocalSync.current?.let { coordinator ->
                if (state.pairingOpen) {
                    PairingShowDialog(coordinator = coordinator, onDismiss = state::closePairing)
                }
            }
            // Without a lock action the chrome draws the lock screen itself while locked.
            if (onLock == null && state.locked) {
                // The lock screen is drawn after the settings and sync overlays so it covers them.
                LockScreen(state)
            }

            // Renders the server's keyboard-interactive prompts.
            KeyboardInteractiveHost(LocalKeyboardInteractive.current)

            // Connect-auth prompt for a parked SSH attempt: type a password or pick a stored
            // secret. Both route through [openResolved] so the jump chain and the target
            // (tab, pane or snippet) are kept.
            pendingAuth.value?.let { pending ->
                val host = pending.host
                // The stored secrets offered in the prompt are rebuilt on each composition from
                // the current credential and host lists.
                val typedSecrets = connectableSecrets(
                    credential = credentials?.credentials.orEmpty(),
                    host = host,
                    hosts = hostManager?.hosts.orEmpty(),
                )
                DesktopPasswordDialog(
                    host = host,
                    onDismiss = { pendingAuth.value = null },
                    onConnectWithPassword = { password ->
                        pendingAuth.value = null
                        openResolved(sessions, state, hostManager, credentials, jumpProblem, pending, SshAuth.Password(password))
                    },
                    credentials = typedSecrets,
                    onConnectWithCredential = { credential ->
                        pendingAuth.value = null
                        openResolved(sessions, state, hostManager, credentials, jumpProblem, pending, credential.toSshAuth())
                    },
                )
            }

            // The VNC password prompt (an empty password connects without auth). Connecting
            // records the host as recent and opens a tab.
            vncHost.value?.let { host ->
                fun connectVnc(auth: VncAuth?) {
                    // The prompt is cleared before opening so it cannot be submitted twice.
                    vncHost.value = null
                    state.recordRecentHost(host.id)
                    sessions?.openVnc(
                        hostId = host.id,
                        label = host.label,
                        subtitle = connectionSubtitle(host),
                        target = host.toTarget(),
                        auth = auth,
                        resizeToWindow = host.vncResizeToWindow,
                        onResizeToWindowChange = { enabled ->
                            hostManager?.setVncResizeToWindow(host.id, enabled)
                        },
                    )
                    state.showSection(HostSection.RemoteDesktops)
                }
                DesktopPasswordDialog(
                    host = host,
                    onDismiss = { vncHost.value = null },
                    onConnectWithPassword = { password ->
                        connectVnc(if (password.isEmpty()) VncAuth.None else VncAuth.Password(password))
                    },
                    credentials = connectableSecrets(
                        credential = credentials?.credentials.orEmpty(),
                        host = host,
                        hosts = hostManager?.hosts.orEmpty(),
                    ),
                    onConnectWithCredential = { credential -> connectVnc(credential.toVncAuth()) },
                )
            }

            // The RDP password prompt: a typed password or a stored secret that yields one opens
            // the session; a secret without an RDP password keeps the prompt up.
            rdpHost.value?.let { host ->
                DesktopPasswordDialog(
                    host = host,
                    onDismiss = { rdpHost.value = null },
                    onConnectWithPassword = { password ->
                        rdpHost.value = null
                        openRdpWith(state, sessions, hostManager, host, password)
                    },
                    credentials = connectableSecrets(
                        credential = credentials?.credentials.orEmpty(),
                        host = host,
                        hosts = hostManager?.hosts.orEmpty(),
                    ),
                    onConnectWithCredential = { credential ->
                        credential.toRdpPassword()?.let { password ->
                            rdpHost.value = null
                            openRdpWith(state, sessions, hostManager, host, password)
                        }
                    },
                )
            }

            // The production connect confirmation; dismissing only clears the request.
            prodRequest.value?.let { request ->
                ProdConnectDialog(request, onDismiss = { prodRequest.value = null })
            }

            // Production paste guard, following the confirm-production-warnings setting.
            ProdGuardSync(sessions, state.settings.confirmProductionWarnings)
            // Synchronized input between a tab's panes.
            PaneSyncBinder(sessions)
            // Production command gate for the active tab.
            ProdCommandGate(sessions?.active)

            // Jump-chain resolution failure; the connect was not attempted and dismiss just
            // clears it.
            jumpProblem.value?.let { problem ->
                JumpErrorDialog(problem, onDismiss = { jumpProblem.value = null })
            }

            // The snippet run dialog, when a snippet store is provided.
            if (snippetManager != null) {
                // The dialog shows only when a snippet store is present.
                SnippetRunDialog(manager = snippetManager)
            }

            // The runbook start dialog; starting a runbook switches the session view to Runbook.
            val sessionsForRun = LocalSessions.current
            val runbookRunner = LocalRunbookRunner.current
            if (runbookRunner != null) {
                // The dialog shows only when a runbook runner is present; the sessions local may
                // still be null, in which case starting does not change the view.
                RunbookStartDialog(
                    runner = runbookRunner,
                    onStarted = { sessionsForRun?.setActiveView(SessionView.Runbook) },
                )
            }

            // Host-store overlays (delete confirm, group Create/Rename); the host store may be
            // null, in which case only the design state is updated.
            val hostsForOverlays = LocalHosts.current
            // Confirming a delete removes the host from the store and closes the dialog.
            state.pendingDeleteHost?.let { host ->
                DesktopDeleteHostDialog(
                    host = host,
                    onCancel = state::dismissDeleteHost,
                    onConfirm = {
                        hostsForOverlays?.delete(host.id)
                        state.dismissDeleteHost()
                    },
                )
            }
            // Group Create adds a custom group in the dialog's section; Rename renames or deletes
            // the group in both the host store and the design state.
            when (val dialog = state.groupDialog) {
                is GroupDialog.Create -> GroupDialog(
                    initialName = "",
                    onDismiss = state::dismissGroupDialog,
                    onConfirm = { name ->
                        state.addCustomGroup(name, dialog.section)
                        state.dismissGroupDialog()
                    },
                    onDelete = null,
                )
                is GroupDialog.Rename -> GroupDialog(
                    initialName = dialog.name,
                    onDismiss = state::dismissGroupDialog,
                    onConfirm = { newName ->
                        hostsForOverlays?.renameGroup(dialog.name, newName)
                        state.renameGroupName(dialog.name, newName)
                        state.dismissGroupDialog()
                    },
                    onDelete = {
                        hostsForOverlays?.deleteGroup(dialog.name)
                        state.removeCustomGroup(dialog.name)
                        state.dismissGroupDialog()
                    },
                )
                null -> Unit
            }

            // Close confirmations: a whole session (naming its live panes when there are several)
            // or a single pane. Confirming closes it; dismissing only clears the request.
            when (val closing = state.pendingClose) {
                is PendingClose.Session -> {
                    val pending = sessions?.tab(closing.id)
                    // Blank panes are left out, so a tab with one live pane and some blank ones
                    // gets the single-session wording.
                    val panes = pending?.panes.orEmpty().filter { !it.isBlank }
                    // When the tab is not found, a generic session label is used.
                    val sessionLabel = pending?.displayTitle ?: stringResource(Res.string.shell_this_session)
                    ConfirmActionDialog(
                        title = if (panes.size > 1) {
                            stringResource(Res.string.shell_disconnect_all_title)
                        } else {
                            stringResource(Res.string.shell_disconnect_title, sessionLabel)
                        },
                        body = if (panes.size > 1) {
                            // Each pane is named by its title, or by its subtitle when the title
                            // is blank.
                            stringResource(
                                Res.string.shell_disconnect_all_message,
                                panes.joinToString(", ") { pane ->
                                    pane.displayTitle.ifBlank { pane.subtitle }
                                },
                            )
                        } else {
                            stringResource(Res.string.shell_disconnect_message)
                        },
                        confirmLabel = stringResource(Res.string.shell_disconnect),
                        onConfirm = {
                            sessions?.close(closing.id)
                            state.dismissClose()
                        },
                        onDismiss = state::dismissClose,
                    )
                }
                is PendingClose.Pane -> {
                    // Falls back to a generic label when the tab or pane is gone or both of its
                    // names are blank.
                    val paneLabel = sessions
                        ?.tab(closing.tabId)
                        ?.pane(closing.paneId)
                        ?.let { it.displayTitle.ifBlank { it.subtitle } }
                        .orEmpty()
                        .ifBlank { stringResource(Res.string.shell_this_session) }
                    ConfirmActionDialog(
                        title = stringResource(Res.string.shell_close_pane_title),
                        body = stringResource(Res.string.shell_close_pane_message, paneLabel),
                        confirmLabel = stringResource(Res.string.shell_close_panel),
                        onConfirm = {
                            sessions?.closePane(closing.tabId, closing.paneId)
                            state.dismissClose()
                        },
                        onDismiss = state::dismissClose,
                    )
                }
                null -> Unit
            }

            // Confirmation before connecting a host into an occupied pane; confirming connects
            // through the pane-connect seam, cancel only clears the request.
            state.pendingPaneConnect?.let { connect ->
                val focusedLabel = sessions
                    ?.tab(connect.tabId)
                    ?.pane(connect.paneId)
                    ?.let { it.displayTitle.ifBlank { it.subtitle } }
                    .orEmpty()
                    .ifBlank { stringResource(Res.string.shell_this_session) }
                // Confirming goes through the provided pane seam, so the replacement still passes
                // the production gate and the password prompt.
                val connectPaneSeam = LocalConnectPane.current
                ConfirmActionDialog(
                    title = stringResource(Res.string.shell_replace_pane_title, connect.host.label),
                    body = stringResource(Res.string.shell_close_pane_message, focusedLabel),
                    confirmLabel = stringResource(Res.string.shell_connect),
                    onConfirm = {
                        connectPaneSeam(connect.host, connect.paneId)
                        state.dismissPaneConnect()
                    },
                    onDismiss = state::dismissPaneConnect,
                )
            }
        }
    }
}

/**
 * Opens a connection with a resolved [sshAuth] into the surface the [auth] targets — a fresh tab,
 * a pane of the active session, or a new tab that then gets the snippet line typed in — after
 * resolving the jump chain. A resolve failure sets [jumpProblem] and does not connect.
 */
private fun openResolved(
    sessions: SessionsController?,
    state: DesktopDesignState,
    hostManager: HostManagerController?,
    credentials: CredentialManagerController?,
    jumpProblem: MutableState<JumpChainProblem?>,
    auth: PendingAuth,
    sshAuth: SshAuth,
) {
    // The jump chain is resolved only after the auth is known, so a failure here leaves the target
    // untouched: no tab or pane opens and only the problem dialog appears.
    val jump = when (val resolved = resolveJumpChain(
        host = auth.host,
        findHost = { hostId -> hostManager?.find(hostId) },
        useCredential = { credentialId -> credentials?.useForConnect(credentialId) },
    )) {
        is JumpChainResolution.Unavailable -> {
            jumpProblem.value = resolved.problem
            // Returning here skips every open path below; the parked request was already cleared
            // by the caller, so the user must start the connect again after dismissing the error.
            return
        }
        is JumpChainResolution.Resolved -> resolved.jump
    }
    when (auth) {
        is PendingAuth.NewTab ->
            openHostSession(sessions, state, auth.host, sshAuth, jump)
        is PendingAuth.Pane ->
            openPaneSession(sessions, state, auth.tabId, auth.paneId, auth.host, sshAuth, jump)
        is PendingAuth.Snippet ->
            openHostSession(sessions, state, auth.host, sshAuth, jump) { terminal ->
                // Type the snippet line into the freshly opened session.
                terminal.send(auth.line)
            }
    }
}

/**
 * Records [host] as recent, opens an RDP tab for it with [password] and shows the
 * remote-desktops section.
 */
private fun openRdpWith(
    state: DesktopDesignState,
    sessions: SessionsController?,
    hostManager: HostManagerController?,
    host: Host,
    password: String,
) {
    state.recordRecentHost(host.id)
    sessions?.openRdp(
        hostId = host.id,
        label = host.label,
        subtitle = connectionSubtitle(host),
        request = RdpConnectRequest(
            host = host.address,
            port = host.port,
            user = host.username,
            password = password,
            width = 1920,
            height = 1080,
            // Client name reported to the server.
            clientName = "Garrinor",
            loadBalanceInfo = host.rdp?.loadBalanceInfo.orEmpty(),
            audioOutput = host.rdp?.audioOutput == true,
            audioDeviceId = host.rdp?.audioOutputDeviceId.orEmpty(),
            // Clipboard stays on unless the host explicitly disables it.
            clipboard = host.rdp?.clipboard != false,
            imageQuality = host.rdp?.quality ?: RdpImageQuality.DEFAULT,
        ),
        resizeToWindow = host.vncResizeToWindow,
        onResizeToWindowChange = { enabled ->
            hostManager?.setVncResizeToWindow(host.id, enabled)
        },
    )
    state.showSection(HostSection.RemoteDesktops)
}

/**
 * Opens [auth] right away when the host's auth resolves from stored credentials, otherwise parks
 * it in [pendingAuth] for the password prompt.
 */
private fun connectOrAsk(
    credentials: CredentialManagerController?,
    sessions: SessionsController?,
    state: DesktopDesignState,
    hostManager: HostManagerController?,
    jumpProblem: MutableState<JumpChainProblem?>,
    pendingAuth: MutableState<PendingAuth?>,
    auth: PendingAuth,
) {
    // Stored credentials take priority; the prompt appears only when resolution reports that a
    // password is needed.
    when (val resolution = resolveHostAuth(auth.host, credentials)) {
        is HostAuthResolution.Resolved -> {
            // Goes through the jump-chain resolution; a failure raises the problem instead of
            // connecting.
            openResolved(sessions, state, hostManager, credentials, jumpProblem, auth, resolution.auth)
        }
        // The whole request, target included, is parked, so the password prompt later routes to
        // the same tab, pane or snippet run rather than defaulting to a new tab.
        HostAuthResolution.NeedsPassword -> pendingAuth.value = auth
    }
}
