/*
 * Lays out the terminal section as a row: an animated hosts sidebar, a middle column with the work
 * bar and the active tab's panes, and an animated assistant panel on the right. TerminalView reads
 * sessions, AI and hosts from composition locals. From the focused pane it works out the AI policy
 * and assistant controller, and it feeds the measured column width and a tab label into the work
 * bar. LivePaneBody turns each pane's connection state into a notice, a live terminal, or frozen
 * scrollback with DisconnectedBanner on top. Assistant stores are trimmed to the ids of open panes
 * whenever that set changes.
 */
package app.garrinor.ui.terminal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color

import app.garrinor.shared.ai.AiPolicy
import app.garrinor.shared.ai.AiPolicyDecision
import app.garrinor.shared.host.Host
import app.garrinor.ui.ai.AssistantPanel
import app.garrinor.ui.ai.assistantModelLabel
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.LocalAi
import app.garrinor.ui.app.LocalConnectHost
import app.garrinor.ui.app.LocalConnectPane
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.connection.connectionErrorText
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.EmptyState
import app.garrinor.ui.design.Sym
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.local_shell_name
import app.garrinor.ui.generated.resources.shell_tip_show_hosts
import app.garrinor.ui.generated.resources.term_connecting
import app.garrinor.ui.generated.resources.term_connection_failed
import app.garrinor.ui.generated.resources.term_connection_lost
import app.garrinor.ui.generated.resources.term_connection_lost_detail
import app.garrinor.ui.generated.resources.term_launch_local_shell
import app.garrinor.ui.generated.resources.term_no_active_session
import app.garrinor.ui.generated.resources.term_no_host_selected
import app.garrinor.ui.generated.resources.term_notice_not_connected
import app.garrinor.ui.generated.resources.term_notice_pick_host_to_connect
import app.garrinor.ui.generated.resources.term_notice_pick_or_new
import app.garrinor.ui.generated.resources.term_notice_pick_side_by_side
import app.garrinor.ui.generated.resources.term_reconnecting
import app.garrinor.ui.generated.resources.term_select_host_placeholder
import app.garrinor.ui.generated.resources.term_session_closed
import app.garrinor.ui.host.localTerminalHost
import app.garrinor.ui.host.isProdHostId
import app.garrinor.ui.host.prodOutline
import app.garrinor.ui.session.Session
import app.garrinor.ui.session.SessionView
import app.garrinor.ui.session.Tab
import app.garrinor.ui.share.ShareControlBars
import app.garrinor.ui.theme.Garrinor

import org.jetbrains.compose.resources.stringResource

/** Pane-local ribbon height. */
internal val PANE_HEADER_HEIGHT = 26.dp

/**
 * Active-session slot:
 *  - No sessions controller (previews) → mock panes.
 *  - No active tab → an empty pane body.
 *  - Active tab → the tab's live pane grid.
 */
@Composable
fun TerminalView(state: DesktopDesignState) {
    val session = LocalSessions.current
    val tab = session?.activeTerminal
    val aiController = LocalAi.current
    // Per-host AI policy of the focused pane's host.
    val focusedPane = tab?.focusedPane
    val focusedHostId = focusedPane?.hostId
    // If there is no focused pane, the host is not found, or the host has no policy, the result
    // falls back to AiPolicy.Strict, so a pane without a known host is never treated more loosely
    // than Strict.
    val focusedPolicy = focusedHostId?.let { hostId ->
        LocalHosts.current?.find(hostId)?.aiPolicy
    } ?: AiPolicy.Strict
    // The focused pane's connected terminal, if any.
    val focusedTerminal = (focusedPane?.controller?.uiState as? ConnectionUiState.Connected)?.terminal
    // Session-scoped assistant stores are available only when the global AI toggle is on.
    val assistantStore = aiController
        ?.takeIf { it.enabled }
        ?.sessionAssistants
    // No assistant when the host's policy turns AI off.
    val assistantController = focusedPane
        ?.takeIf { assistantStore != null && AiPolicyDecision.of(focusedPolicy).aiEnabled }
        ?.let { pane -> assistantStore?.controller(pane.id, focusedPolicy) }
    // Both conditions must hold: with no controller, for example because the global toggle is off
    // or the host policy disables AI, the panel stays hidden even when state.assistantPanel is
    // true.
    val assistantVisible = state.assistantPanel && assistantController != null
    // Keep assistant state only for panes that are still open.
    val liveSessionIds = session?.tabs
        ?.flatMap { terminalTab -> terminalTab.panes.map { paneSession -> paneSession.id } }
        ?.toSet()
    // Ids are gathered from every tab, not only the active one, so panes in background tabs keep
    // their assistant state. Because liveSessionIds is a Set, reordering panes yields an equal key
    // and the effect does not rerun; it reruns only when a pane opens or closes, or when the store
    // instance changes.
    LaunchedEffect(assistantStore, liveSessionIds) {
        if (liveSessionIds != null && assistantStore != null) {
            assistantStore.retain(liveSessionIds)
        }
    }
    val density = LocalDensity.current
    // Null until the column's first layout, so SessionActions receives null on the first
    // composition and a width after that.
    var paneWidth by remember { mutableStateOf<Dp?>(null) }

    Row(Modifier.fillMaxSize()) {
        AnimatedVisibility(
            visible = !state.sidebarHidden,
            enter = expandHorizontally(expandFrom = Alignment.End),
            exit = shrinkHorizontally(shrinkTowards = Alignment.End),
        ) { HostsSidebar(state, state.section) }
        Column(
            Modifier.weight(1f).fillMaxHeight().onGloballyPositioned {
                // The reported size is in pixels; it is converted to dp with the current density
                // and rewritten on every layout pass, so resizing the window updates it.
                paneWidth = with(density) { it.size.width.toDp() }
            },
        ) {
            val selectHostPlaceholder = stringResource(Res.string.term_select_host_placeholder)
            // The placeholder is passed down so that blank panes can be named with it in the work
            // bar label.
            val workBarLabel = activeWorkBarLabel(state, tab, selectHostPlaceholder)
            WorkBar(
                workBarLabel,
                tab?.id,
                WorkBarLeading.sidebarToggle(state.sidebarHidden, state::toggleSidebar),
                soloHostPicker(state, tab),
            ) {
                // SessionActions gets the column scope, the measured width and whether an
                // assistant controller exists for the focused pane.
                SessionActions(this, state, paneWidth, assistantController != null)
            }
            when {
                // No sessions controller (previews): mock panes.
                session == null -> MockPanes(this, state)
                // With no active tab, one body is drawn with pane = null; its uiState is then
                // null, so LivePaneBody shows the "no active session" notice with the local-shell
                // button.
                tab == null ->
                    LivePaneBody(
                        state,
                        pane = null,
                        solo = true,
                        modifier = Modifier.weight(1f).fillMaxWidth(),
                    )
                else -> PaneGrid(this, session, tab, state)
            }
        }
        // The sidebar grows from its End edge and the assistant from its Start edge, so both
        // panels expand and collapse from the side that touches the middle column.
        AnimatedVisibility(
            visible = assistantVisible,
            enter = expandHorizontally(expandFrom = Alignment.Start),
            exit = shrinkHorizontally(shrinkTowards = Alignment.Start),
        ) {
            // AnimatedVisibility keeps composing this content while the exit animation runs, even
            // after assistantVisible has turned false, so the controller is checked again here.
            if (assistantController != null) {
                // Keying on the controller discards AssistantPanel's remembered state when focus
                // moves to a pane with a different controller, instead of carrying it over.
                key(assistantController) {
                    AssistantPanel(
                        controller = assistantController,
                        terminal = focusedTerminal,
                        focusPending = state.assistantFocusPending,
                        onFocusConsumed = state::consumeAssistantFocus,
                        modelName = aiController?.let { assistantModelLabel(it) }.orEmpty(),
                    )
                }
            }
        }
    }
}

/** The WorkBar label for the active tab: a mock label in previews, null with no tab. */
@Composable
private fun activeWorkBarLabel(
    state: DesktopDesignState,
    tab: Tab?,
    selectHostPlaceholder: String,
): WorkBarLabel? {
    val session = LocalSessions.current
    return if (session == null) {
        // In previews the label depends only on the split setting.
        mockWorkBarLabel(state.split)
    } else if (tab == null) {
        // No active tab: nothing to name.
        null
    } else {
        // Each pane becomes one facts entry in pane order, and the tab's syncInput flag is passed
        // along with the list.
        workBarLabel(
            tab.panes.map { pane ->
                paneFacts(pane.title, pane.subtitle, pane.status, pane.isBlank, selectHostPlaceholder)
            },
            tab.syncInput,
        )
    }
}

/**
 * Host picker for a solo tab: a blank pane connects in place, a used one is asked
 * to reconnect to the picked host. Null for split or player tabs.
 */
@Composable
private fun soloHostPicker(state: DesktopDesignState, tab: Tab?): ((Host) -> Unit)? {
    val connectPane = LocalConnectPane.current
    // Returns before remember is reached, so split and player tabs get no picker at all.
    if (tab == null || tab.isSplit || tab.isPlayer) return null
    // Assumes a solo tab holds at least one pane; first() throws on an empty list.
    val pane = tab.panes.first()
    // The lambda is rebuilt whenever the pane, the connect callback, the state or the tab changes,
    // so it never acts on a stale pane.
    return remember(pane, connectPane, state, tab) {
        { host: Host ->
            if (pane.isBlank) {
                connectPane(host, pane.id)
            } else {
                // A used pane is not reconnected directly; the request goes through state with
                // both the tab id and the pane id.
                state.requestPaneConnect(tab.id, pane.id, host)
            }
        }
    }
}

/**
 * A 16 dp strip that fills the height; the whole strip is clickable, and the chevron's content
 * description comes from the show-hosts tip string.
 */
@Composable
fun SidebarReopenHandle(onClick: () -> Unit) {
    Box(
        Modifier
            .width(16.dp)
            .fillMaxHeight()
            .background(Garrinor.colors.surface2)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        val showHostsTip = stringResource(Res.string.shell_tip_show_hosts)
        Sym(
            name = "chevron_right",
            size = 16.sp,
            color = Garrinor.colors.faint,
            contentDescription = showHostsTip,
        )
    }
}

/**
 * One pane's body: a notice while unconnected, the live `TerminalScreen` once
 * connected, and the frozen scrollback with a banner after a disconnect.
 */
@Composable
fun LivePaneBody(
    state: DesktopDesignState,
    pane: Session?,
    solo: Boolean,
    modifier: Modifier = Modifier,
    tabId: String? = null,
    focused: Boolean = true,
) {
    val session = LocalSessions.current
    val controller = pane?.controller
    val uiState = controller?.uiState
    val paneId = pane?.id
    // Opening a file path from the scrollback reveals it in the pane's SFTP view,
    // when the setting is on and the connection supports SFTP.
    val onOpenPath =
        remember(session, paneId, tabId, state.settings.openFilePathsInSftp, controller?.supportsSftp) {
            if (
                session != null &&
                controller != null &&
                state.settings.openFilePathsInSftp &&
                controller.supportsSftp
            ) {
                { path: String ->
                    if (tabId != null) session.focusPane(tabId, pane.id)
                    controller.requestReveal(path)
                    state.clearOverlay()
                    session.setActiveView(SessionView.Sftp)
                }
            } else {
                null
            }
        }
    val isConnected = uiState is ConnectionUiState.Connected
    // Disconnected keeps showing the frozen scrollback, with the banner layered over it.
    val showsTerminal = isConnected || uiState is ConnectionUiState.Disconnected
    val localShell = LocalConnectHost.current
    val localTerminalName = stringResource(Res.string.local_shell_name)
    // The button is built for every pane, but only the no-session notice and the solo blank Form
    // notice pass it on.
    val localShellAction: (@Composable () -> Unit)? =
        {
            val launchLabel = stringResource(Res.string.term_launch_local_shell)
            val openLocalShell = {
                localShell(localTerminalHost(state.settings.localShellPath, localTerminalName))
            }
            GhostButton(
                launchLabel,
                openLocalShell,
                icon = "terminal",
            )
        }
    Box(
        modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(if (showsTerminal) Garrinor.colors.terminalBg else Garrinor.colors.bg)
            .prodOutline(pane?.hostId.isProdHostId()),
        contentAlignment = Alignment.TopStart,
    ) {
        when (uiState) {
            null ->
                TerminalNotice(
                    "terminal",
                    stringResource(Res.string.term_no_active_session),
                    stringResource(Res.string.term_notice_pick_host_to_connect),
                    action = localShellAction,
                )
            // Form has three cases. Blank and solo gives the pick-or-new notice with the
            // local-shell button. Blank in a split, for example isBlank = true and solo = false,
            // gives the side-by-side placeholder with no button. A pane that is not blank reports
            // that its session was closed.
            ConnectionUiState.Form ->
                if (pane.isBlank && solo) {
                    TerminalNotice(
                        "terminal",
                        stringResource(Res.string.term_notice_not_connected),
                        stringResource(Res.string.term_notice_pick_or_new),
                        action = localShellAction,
                    )
                } else if (pane.isBlank) {
                    TerminalNotice(
                        "splitscreen_right",
                        stringResource(Res.string.term_no_host_selected),
                        stringResource(Res.string.term_notice_pick_side_by_side),
                    )
                } else {
                    // A live pane back at Form: its session ended.
                    TerminalNotice("terminal", stringResource(Res.string.term_session_closed), pane.subtitle)
                }
            // The subtitle shows the pane's own subtitle while the connection is in progress.
            ConnectionUiState.Connecting ->
                TerminalNotice("sync", stringResource(Res.string.term_connecting), pane.subtitle)
            // Above the grid, the share bars: the owner answers control requests, a watcher asks for control.
            is ConnectionUiState.Connected -> Column(Modifier.fillMaxSize()) {
                // The share bars sit above the terminal, which takes the remaining height through
                // weight(1f).
                ShareControlBars(pane.id)
                TerminalScreen(
                    terminal = uiState.terminal,
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                    focused = focused,
                    typingHint = rememberTypingHint(pane.id),
                    onOpenPath = onOpenPath,
                )
            }
            is ConnectionUiState.Error ->
                TerminalNotice(
                    "error",
                    stringResource(Res.string.term_connection_failed),
                    connectionErrorText(uiState),
                    Garrinor.colors.sunset,
                )
            // Frozen scrollback with a banner stating why the session ended.
            is ConnectionUiState.Disconnected ->
                Box(
                    Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // No typing hint over the frozen scrollback.
                    TerminalScreen(uiState.terminal, modifier = Modifier.fillMaxSize(), focused = focused)
                    // Drawn after the screen so that it sits on top, centred along the top edge.
                    DisconnectedBanner(uiState, Modifier.align(Alignment.TopCenter))
                }
        }
    }
}

/** Banner over the frozen scrollback: a clean exit, a reconnect attempt, or the lost
 *  connection with its error when there is one. */
@Composable
private fun DisconnectedBanner(
    disconnected: ConnectionUiState.Disconnected,
    modifier: Modifier = Modifier,
) {
    // The checks run in order, so cleanExit wins. For example, cleanExit = true with reconnecting
    // = true gives the dim tint, the power icon and the session-closed text.
    val tint =
        when {
            // A clean exit is shown muted.
            disconnected.cleanExit -> Garrinor.colors.dim
            disconnected.reconnecting -> Garrinor.colors.amber
            else -> Garrinor.colors.sunset
        }
    TerminalOverlayBanner(
        icon =
            when {
                disconnected.cleanExit -> "power_settings_new"
                disconnected.reconnecting -> "sync"
                else -> "link_off"
            },
        text =
            when {
                disconnected.cleanExit -> stringResource(Res.string.term_session_closed)
                // The reconnect text is formatted with the current attempt number.
                disconnected.reconnecting ->
                    stringResource(Res.string.term_reconnecting, disconnected.attempt)
                // lastError is used only when the exit was not clean and no reconnect is under
                // way; if it is null, the generic lost-connection text is shown.
                disconnected.lastError != null ->
                    stringResource(Res.string.term_connection_lost_detail, disconnected.lastError)
                else -> stringResource(Res.string.term_connection_lost)
            },
        tint = tint,
        backdrop = Garrinor.colors.bannerScrim,
        modifier = modifier,
    )
}

/**
 * Passes its arguments straight to EmptyState with the dim tint as default; the connection-error
 * notice overrides the tint with sunset.
 */
@Composable
private fun TerminalNotice(
    icon: String,
    title: String,
    subtitle: String,
    tint: Color = Garrinor.colors.dim,
    action: (@Composable () -> Unit)? = null,
) {
    EmptyState(icon = icon, title = title, subtitle = subtitle, tint = tint, action = action)
}
