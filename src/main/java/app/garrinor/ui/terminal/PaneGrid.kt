/*
 * Lays out the desktop terminal work area: a tab's split-pane grid, a placeholder without
 * sessions, a host picker list and the toolbar actions for the active tab. PaneGrid turns the
 * tab's rows and cells into weighted Rows and Columns, adds pane headers only in split tabs, and
 * sends focus and close to the SessionsController by tab and pane id. SessionActions walks
 * TOOLBAR_ROW_ORDER: Play, Record, Share and Snippets take click handlers built from the design
 * state, Files and Monitor switch the active session view. The snippet popup opens when the
 * state's snippet palette requests emit, and only while the focused pane has a connected terminal.
 */
package app.garrinor.ui.terminal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.garrinor.shared.host.Host
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.LocalSnippets
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.design.Dot
import app.garrinor.ui.design.EmptyState
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.runbook_section
import app.garrinor.ui.generated.resources.share_title
import app.garrinor.ui.generated.resources.shell_tip_add_pane
import app.garrinor.ui.generated.resources.shell_tip_files
import app.garrinor.ui.generated.resources.shell_tip_monitor
import app.garrinor.ui.generated.resources.shell_tip_play
import app.garrinor.ui.generated.resources.shell_tip_record
import app.garrinor.ui.generated.resources.shell_tip_snippets
import app.garrinor.ui.generated.resources.shell_tip_sync_panes
import app.garrinor.ui.generated.resources.term_no_hosts_in_catalog
import app.garrinor.ui.generated.resources.term_notice_pick_or_new
import app.garrinor.ui.generated.resources.term_notice_not_connected
import app.garrinor.ui.generated.resources.term_pane_close
import app.garrinor.ui.host.getIcon
import app.garrinor.ui.runbook.RunbookPaletteButton
import app.garrinor.ui.session.PaneSlot
import app.garrinor.ui.session.SessionView
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.session.Tab
import app.garrinor.ui.session.sessionDotColor
import app.garrinor.ui.share.ShareSessionButton
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The panes of [tab] in its rows and columns, each with a header (status, title, close) over its
 * body; a click on a pane focuses it.
 */
@Composable
fun PaneGrid(scope: ColumnScope, sessions: SessionsController, tab: Tab, state: DesktopDesignState) = with(scope) {
    // with(scope) gives access to ColumnScope.weight, so the grid fills the height the caller's
    // Column leaves.
    Column(Modifier.weight(1f).fillMaxWidth()) {
        // Each layout row becomes a weighted Row. The weight is floored at 0.01 because Compose
        // requires a positive weight, so a zero-weight row shows as a sliver instead of failing.
        tab.rows.forEach { row ->
            Row(Modifier.weight(row.weight.coerceAtLeast(0.01f)).fillMaxWidth()) {
                // Cells whose pane id no longer resolves in the tab are skipped, so the remaining
                // cells share the row's width.
                row.cells.forEach { cell ->
                    val pane = tab.pane(cell.paneId) ?: return@forEach
                    // The focus border colour is used only in split tabs; a single pane always
                    // gets the plain line colour.
                    val focused = pane.id == tab.focusedPaneId
                    // Cell weights get the same 0.01 floor, and a click anywhere in the cell
                    // focuses its pane.
                    Column(
                        Modifier.weight(cell.weight.coerceAtLeast(0.01f)).fillMaxHeight()
                            .border(1.dp, if (focused && tab.isSplit) Garrinor.colors.cyan14 else Garrinor.colors.line)
                            .clickable { sessions.focusPane(tab.id, pane.id) },
                    ) {
                        // A single-pane tab has no header, so its body takes the whole cell.
                        if (tab.isSplit) {
                            Row(
                                Modifier.fillMaxWidth().height(PANE_HEADER_HEIGHT).background(Garrinor.colors.surface).padding(horizontal = 8.dp),
                                horizontalArrangement = Arrangement.spacedBy(6.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The status dot colour comes from the pane's session status.
                                Dot(sessionDotColor(pane.status))
                                Txt(pane.displayTitle, Modifier.weight(1f), fontSize = 11.5.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                                // Close targets this pane by tab and pane id, not the focused
                                // pane.
                                IconBtn("close", { sessions.closePane(tab.id, pane.id) }, size = 20, tooltip = stringResource(Res.string.term_pane_close))
                            }
                        }
                        // solo is true only for an unsplit tab; weight 1 gives the body all height
                        // below the header.
                        LivePaneBody(state, pane, solo = !tab.isSplit, modifier = Modifier.weight(1f), tabId = tab.id, focused = focused)
                    }
                }
            }
        }
    }
}

/** The work area of a preview without sessions. */
@Composable
fun MockPanes(scope: ColumnScope, state: DesktopDesignState) = with(scope) {
    // Fills the height the column leaves with the not-connected notice and its hint to pick or
    // create a host.
    EmptyState(
        "terminal",
        stringResource(Res.string.term_notice_not_connected),
        Modifier.weight(1f).fillMaxWidth(),
        subtitle = stringResource(Res.string.term_notice_pick_or_new),
    )
}

/** The saved terminal hosts to pick one from; [onPick] gets the choice. */
@Composable
fun PaneHostPicker(onPick: (Host) -> Unit) {
    // Lists every host the hosts controller holds, in its order, and none when there is no
    // controller.
    val hosts = LocalHosts.current?.hosts.orEmpty()
    Column(
        Modifier.width(260.dp).heightIn(max = 320.dp)
            .background(Garrinor.colors.surface2, RoundedCornerShape(8.dp))
            .border(1.dp, Garrinor.colors.lineStrong, RoundedCornerShape(8.dp))
            .verticalScroll(rememberScrollState()).padding(6.dp),
    ) {
        // The empty notice replaces the list when there are no hosts.
        if (hosts.isEmpty()) Txt(stringResource(Res.string.term_no_hosts_in_catalog), Modifier.padding(6.dp), color = Garrinor.colors.faint)
        hosts.forEach { host ->
            Row(
                Modifier.fillMaxWidth().clickable { onPick(host) }.padding(6.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                app.garrinor.ui.design.Sym(getIcon(host.connectionType), size = 13.sp, color = Garrinor.colors.faint)
                Txt(host.label, color = Garrinor.colors.text, fontSize = 12.sp, maxLines = 1)
            }
        }
    }
}

/**
 * The work bar's actions for the active tab, in [TOOLBAR_ROW_ORDER]: files and monitor views,
 * snippets, runbooks, sharing, recording and playing a cast; then adding a pane and mirroring
 * input. Actions that need a session are off without one.
 */
@Composable
fun SessionActions(scope: RowScope, state: DesktopDesignState, paneWidth: Dp?, hasAssistant: Boolean) {
    val sessions = LocalSessions.current
    val tab = sessions?.activeTerminal
    // Actions marked needsSession are enabled only while the focused pane has a live terminal.
    val live = tab?.focusedPane?.liveTerminal != null
    val snippets = LocalSnippets.current
    // Non-null only while the focused pane's controller is in the Connected state; the snippet
    // popup needs this terminal.
    val connected = (tab?.focusedPane?.controller?.uiState as? ConnectionUiState.Connected)?.terminal
    // Keyed on the focused pane, so switching panes closes an open snippet popup.
    var snippetsOpen by remember(tab?.focusedPane) { mutableStateOf(false) }
    // Restarts when the connection changes; a request that arrives while not connected is ignored,
    // not queued.
    LaunchedEffect(state, connected) { state.snippetPaletteRequests.collect { if (connected != null) snippetsOpen = true } }
    // Built once per design state; actions not in this map get a fallback below.
    val actions = remember(state) {
        mapOf(
            ToolbarAction.Play to RequestCastOpenAction(state),
            ToolbarAction.Record to RequestRecordingToggleAction(state),
            ToolbarAction.Share to RequestSharePanelAction(state),
            ToolbarAction.Snippets to RequestSnippetPaletteAction(state),
        )
    }
    // Files switches to the SFTP view, and every other action not in the map switches to the
    // monitor view.
    TOOLBAR_ROW_ORDER.forEach { action ->
        val onClick: () -> Unit = actions[action] ?: when (action) {
            ToolbarAction.Files -> { { sessions?.setActiveView(SessionView.Sftp) } }
            else -> { { sessions?.setActiveView(SessionView.Monitor) } }
        }
        // The shared button, with its icon following the recording flag; it is built here so Share
        // can wrap it and Snippets can anchor the popup to it.
        val button: @Composable () -> Unit = {
            IconBtn(
                action.icon(tab?.focusedPane?.liveTerminal?.recording == true), onClick,
                enabled = !action.needsSession || live,
                tooltip = stringResource(action.tooltip()),
            )
        }
        // Runbook renders its own button from the focused pane and the state's runbook requests
        // instead of the shared one.
        when (action) {
            ToolbarAction.Runbook -> RunbookPaletteButton(tab?.focusedPane, state.runbookPaletteRequests)
            ToolbarAction.Share -> ShareSessionButton(tab?.focusedPane, state.sharePanelRequests, button)
            ToolbarAction.Snippets -> Box {
                button()
                // The picked snippet runs in the focused pane's connected terminal.
                if (snippetsOpen && snippets != null && connected != null) {
                    // Focusable so the palette takes key input; dismissal clears snippetsOpen.
                    Popup(alignment = Alignment.TopEnd, onDismissRequest = { snippetsOpen = false }, properties = PopupProperties(focusable = true)) {
                        // A pick runs the snippet through the connected terminal's guarded input
                        // together with its recording, then closes the popup.
                        SnippetPalette(
                            palette = snippets,
                            onPick = { snip ->
                                snippets.run(snip.id, connected.recording) { connected.sendUserInputGuarded(it) }
                                snippetsOpen = false
                            },
                            initialCollapsedTags = state.snippetLibrary.collapsedTags,
                            onCollapsedTagsChange = state.snippetLibrary.onCollapsedTagsChange,
                        )
                    }
                }
            }
            else -> button()
        }
    }
    // Adding panes and syncing input are offered only for tabs that are not VNC.
    if (tab != null && !tab.isVnc) {
        // Adds a pane at the end of the first row: with two cells there the slot is InRow(0, 2),
        // and a tab without rows gives index 0.
        IconBtn("add", { sessions?.splitPane(tab.id, PaneSlot.InRow(0, tab.rows.firstOrNull()?.cells?.size ?: 0)) }, tooltip = stringResource(Res.string.shell_tip_add_pane))
        // The sync toggle appears only in split tabs and flips syncInput, teal while on and dim
        // while off.
        if (tab.isSplit) {
            IconBtn(
                "sync", { sessions?.setSyncInput(tab.id, !tab.syncInput) },
                tint = if (tab.syncInput) Garrinor.colors.teal else Garrinor.colors.dim,
                tooltip = stringResource(Res.string.shell_tip_sync_panes),
            )
        }
    }
}

/**
 * Icon per toolbar action; Record turns into a stop symbol while the focused terminal records, and
 * the exhaustive when forces a new action to be added here.
 */
private fun ToolbarAction.icon(recording: Boolean): String = when (this) {
    ToolbarAction.Play -> "play_circle"
    ToolbarAction.Record -> if (recording) "stop_circle" else "radio_button_checked"
    ToolbarAction.Share -> "cast"
    ToolbarAction.Runbook -> "checklist"
    ToolbarAction.Snippets -> "bolt"
    ToolbarAction.Monitor -> "monitoring"
    ToolbarAction.Files -> "folder"
}

/**
 * Tooltip resource per toolbar action; like the icon mapping, the exhaustive when fails to compile
 * until a new action is covered.
 */
private fun ToolbarAction.tooltip(): StringResource = when (this) {
    ToolbarAction.Play -> Res.string.shell_tip_play
    ToolbarAction.Record -> Res.string.shell_tip_record
    ToolbarAction.Share -> Res.string.share_title
    ToolbarAction.Runbook -> Res.string.runbook_section
    ToolbarAction.Snippets -> Res.string.shell_tip_snippets
    ToolbarAction.Monitor -> Res.string.shell_tip_monitor
    ToolbarAction.Files -> Res.string.shell_tip_files
}
