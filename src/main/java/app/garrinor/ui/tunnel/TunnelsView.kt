package app.garrinor.ui.tunnel

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.LocalTunnels
import app.garrinor.ui.design.ConfirmActionDialog
import app.garrinor.ui.design.EmptyState
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.HLine
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.SectionHeader
import app.garrinor.ui.design.VLine
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ports_add_tunnel_right
import app.garrinor.ui.generated.resources.ports_autostart
import app.garrinor.ui.generated.resources.ports_find_services
import app.garrinor.ui.generated.resources.ports_new_tunnel
import app.garrinor.ui.generated.resources.ports_no_tunnels_yet
import app.garrinor.ui.generated.resources.ports_remove
import app.garrinor.ui.generated.resources.ports_remove_active_message
import app.garrinor.ui.generated.resources.ports_remove_confirm_title
import app.garrinor.ui.generated.resources.ports_remove_inactive_message
import app.garrinor.ui.generated.resources.ports_tunnels
import app.garrinor.ui.host.HostManagerController
import app.garrinor.ui.theme.Garrinor

/** Port-forward manager: left = table of every tunnel across hosts with an
 *  on/off toggle per row and live statistics below; right = a slide-out drawer
 *  with the tunnel editor (New / Edit), the service scan or the autostart panel.
 *  Mutations (incl. on/off) reach the core via [LocalTunnels]. [compact] (a phone) puts the
 *  buttons under the title and leaves the table's rows only the name, status and switch. */
@Composable
fun TunnelsView(compact: Boolean = false) {
    val mono = LocalFonts.current.mono
    val manager = LocalTunnels.current
    val controller = LocalHosts.current

    /** Which tunnel's editor is open; null with `adding` means the New draft. */
    var selectedId by remember { mutableStateOf<String?>(null) }
    /** Which panel the drawer shows. */
    var panel by remember {
        // Open on the scan panel when a scan is already going.
        mutableStateOf(
            if (manager?.services?.state != ServiceScanState.Idle) TunnelPanel.Services
            else TunnelPanel.None,
        )
    }
    /** New-tunnel draft vs editing the selected row. */
    var adding by remember { mutableStateOf(false) }

    // With no manager the counts come from an empty list, so the subtitle shows zeros while the
    // mock table below still lists mock rows.
    val counts = tunnelCounts(manager?.tunnels ?: emptyList())
    Column(Modifier.fillMaxSize().background(Garrinor.colors.bg)) {
        // Compact, the buttons go under the title, wrapping onto more lines as they need.
        val actions: @Composable () -> Unit = {
            GhostButton(
                label = stringResource(Res.string.ports_find_services),
                onClick = {
                    panel = TunnelPanel.Services; adding = false; selectedId = null
                },
                leading = "radar",
            )
            GhostButton(
                label = stringResource(Res.string.ports_autostart),
                onClick = {
                    panel = TunnelPanel.Autostart; adding = false; selectedId = null
                },
                leading = "bolt",
            )
            PrimaryButton(
                label = stringResource(Res.string.ports_new_tunnel),
                // Opens the blank editor for a new tunnel.
                onClick = { panel = TunnelPanel.Editor; adding = true; selectedId = null },
                modifier = Modifier.testTag("nav.newTunnel"),
                leading = "add",
            )
        }
        SectionHeader(
            title = stringResource(Res.string.ports_tunnels),
            subtitle = tunnelCountsSubtitle(counts),
            action = { if (!compact) actions() },
        )
        if (compact) FlowRow(Modifier.padding(start = 22.dp, end = 22.dp, bottom = 12.dp), Arrangement.spacedBy(8.dp), Arrangement.spacedBy(8.dp)) { actions() }

        Box(Modifier.weight(1f).fillMaxWidth()) {
            // Close order matters: an open scan is reset before the panel flips to None, so
            // reopening Find services starts from Idle. The same Idle check decides the panel on
            // first composition.
            if (manager == null) MockTunnelsBody(mono) else GlobalTunnelsBody(manager, controller, mono, panel, adding, selectedId, { selectedId = it; adding = false; panel = TunnelPanel.Editor }, { if (panel == TunnelPanel.Services) manager.services.reset(); panel = TunnelPanel.None; adding = false; selectedId = null }, { selectedId = null; adding = true; panel = TunnelPanel.Editor }, compact)
        }
    }
}

/** Table + a slide-out right drawer. While the drawer is shown, its panel,
 *  entry and new-flag are copied into local state, so the closing animation
 *  keeps showing the last content after the selection is cleared.
 *  Mutations reach core through [manager]. Host names resolve through
 *  [hosts]`.find`, falling back to the raw id. */
@Composable
private fun GlobalTunnelsBody(manager: TunnelManager, hosts: HostManagerController?, mono: FontFamily, panel: TunnelPanel, adding: Boolean, selectedId: String?, onSelect: (String) -> Unit, onClosePanel: () -> Unit, onNew: () -> Unit, compact: Boolean) {
    val tunnels = manager.tunnels
    // A null `selectedId` never matches, so `selected` is null both for "nothing chosen" and for
    // "chosen row gone".
    val selected = tunnels.firstOrNull { it.id == selectedId }
    // `adding` with a found row is treated as editing that row, not as a draft.
    val selectedIsNew = adding && selected == null
    // The editor drawer only counts as open when there is something to edit: a row that still
    // exists or a New draft. If the selected id vanishes from the list (deleted elsewhere), the
    // drawer closes on its own.
    val drawerActive = panel == TunnelPanel.Editor && (selected != null || selectedIsNew)
    /** Tunnel awaiting removal confirmation. Lives outside the drawer so the
     *  dialog stays while the drawer closes. */
    var confirmEntry by remember { mutableStateOf<TunnelEntry?>(null) }
    Box(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.Top) {
            if (tunnels.isEmpty()) {
                EmptyState(
                    icon = "lan",
                    message = stringResource(Res.string.ports_no_tunnels_yet),
                    modifier = Modifier.weight(1f),
                    actionLabel = stringResource(Res.string.ports_add_tunnel_right),
                )
            } else {
                Column(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 22.dp, vertical = 18.dp),
                ) {
                    // Shown above the table only when the tunnel list is non-empty; with no
                    // tunnels the empty state replaces the whole column.
                    AutostartFailureBanner(manager, Modifier.padding(bottom = 14.dp))
                    TableFrame {
                        if (!compact) TunnelHeaderRow()
                        tunnels.forEach { entry ->
                            HLine()
                            // The toggle reads the status captured in this composition: Active
                            // deactivates, and every other status, including failed or pending
                            // ones, activates.
                            TunnelRow(entry, hostLabel(hosts, entry.tunnel.hostId), mono, selected = entry.id == selectedId, onClick = { onSelect(entry.id) }, onToggle = { if (entry.status is TunnelStatus.Active) manager.deactivate(entry.id) else manager.activate(entry.id) }, compact = compact)
                        }
                    }
                    // Live statistics under the table.
                    TunnelDashboard(
                        manager = manager,
                        hostLabel = { hostLabel(hosts, it) },
                        mono = mono,
                        modifier = Modifier.padding(top = 16.dp),
                    )
                }
            }

            // Snapshot the shown content while (dis)appearing; live otherwise.
            val showPanel = drawerActive || panel == TunnelPanel.Services || panel == TunnelPanel.Autostart
            // Starts as the current panel so the first frame has something to show before the
            // snapshot below runs.
            var shownPanel by remember { mutableStateOf(panel) }
            var shownEntry by remember { mutableStateOf<TunnelEntry?>(null) }
            var shownNew by remember { mutableStateOf(false) }
            // Writes during composition, not in an effect, so the snapshot matches this frame's
            // selection; skipped while hidden, so the exit animation keeps the last panel, entry
            // and new-flag.
            if (showPanel) {
                shownPanel = panel
                // Entry and new-flag are copied only for the editor; opening Services or Autostart
                // leaves the last editor content in place, but it is never shown under those
                // panels.
                if (panel == TunnelPanel.Editor) {
                    shownEntry = selected
                    shownNew = adding
                }
            }
            // The drawer slides in from the right edge and back on close;
            // `.clipToBounds()` keeps its content from bleeding while it resizes.
            AnimatedVisibility(
                visible = showPanel,
                enter = expandHorizontally(expandFrom = Alignment.End) + fadeIn(),
                exit = shrinkHorizontally(shrinkTowards = Alignment.End) + fadeOut(),
            ) {
                // `clipToBounds` keeps the panel from drawing outside the drawer while the expand
                // and shrink animations change its width.
                Row(Modifier.clipToBounds(), verticalAlignment = Alignment.Top) {
                    VLine(Garrinor.colors.line)
                    when (shownPanel) {
                        // Reached only while the exit animation plays after a close, before any
                        // panel was chosen; draws just the divider.
                        TunnelPanel.None -> {}
                        TunnelPanel.Services -> ServicesPanel(manager, hosts, mono, onClosePanel)
                        TunnelPanel.Autostart -> AutostartPanel(manager, { hostLabel(hosts, it) }, onClosePanel)
                        TunnelPanel.Editor -> {
                            // With `shownNew` the editor gets null and starts blank even when
                            // `shownEntry` still holds the last edited row.
                            TunnelEditor(
                                manager, hosts, mono, existing = if (shownNew) null else shownEntry,
                                onSaved = { onSelect(it) },
                                // Removal goes through the confirm dialog below.
                                onRequestRemove = { shownEntry?.let { confirmEntry = it } },
                                onClose = onClosePanel,
                            )
                        }
                    }
                }
            }
        }

        // The dialog is rendered after the drawer Row, so it draws on top of it. It holds the
        // entry as it was when Remove was pressed; the message picks the active or inactive
        // wording from that copy's status.
        confirmEntry?.let { entry ->
            ConfirmActionDialog(
                title = stringResource(Res.string.ports_remove_confirm_title, entry.tunnel.label),
                message = if (entry.status is TunnelStatus.Active) {
                    stringResource(Res.string.ports_remove_active_message)
                } else {
                    stringResource(Res.string.ports_remove_inactive_message)
                },
                actionLabel = stringResource(Res.string.ports_remove),
                onConfirm = {
                    manager.delete(entry.id)
                    confirmEntry = null
                    // The row is gone: the drawer switches to a blank new-tunnel editor.
                    onNew()
                },
                onDismiss = { confirmEntry = null },
            )
        }
    }
}

/** Resolve a host id to its registry label, falling back to the raw id —
 *  tunnels store `hostId`, but rows read better with the label. */
private fun hostLabel(controller: HostManagerController?, id: String): String =
    controller?.find(id)?.label ?: id

/** Mock path (no tunnel manager): the same table, seeded with mock tunnels.
 *  The rows and their on/off switches are inert. */
@Composable
private fun MockTunnelsBody(mono: FontFamily) {
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 22.dp, vertical = 18.dp),
    ) {
        TableFrame {
            TunnelHeaderRow()
            // Each mock item pairs an entry with a ready host label, so no host lookup is needed
            // on this path.
            mockTunnelEntries().forEach { (entry, host) ->
                HLine()
                TunnelRow(entry, host, mono, selected = false, onClick = {}, onToggle = {})
            }
        }
    }
}

/** Shared rounded bordered table frame for the Tunnels tab (live + mock). */
@Composable
private fun TableFrame(content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .border(1.dp, Garrinor.colors.cyan08, RoundedCornerShape(10.dp)),
    ) { content() }
}
