/*
 * Renders the desktop hosts sidebar for one section (terminal or remote desktop) and supplies the
 * click behaviour host rows share. Hosts are filtered to the section, grouped into folders by
 * buildMobileHostList and joined by the section's empty custom groups. Each folder draws a header
 * with fold and rename, then its rows with drop lines driven by one shared HostDragState. Fold
 * state is a single set of names held by the sidebar and used by both host folders and team
 * sections. Row clicks go through hostConnectClick, which connects at once or, in double-click
 * mode, selects first and lets a pointer loop connect on the second press; a blank focused
 * terminal pane takes the host in place.
 */
package app.garrinor.ui.terminal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.ssh.isRemoteDesktop
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.GroupDialog
import app.garrinor.ui.app.HostClickConnectMode
import app.garrinor.ui.app.LocalConnectHost
import app.garrinor.ui.app.LocalConnectPane
import app.garrinor.ui.app.LocalHostClickConnectMode
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.app.LocalTeams
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.SidebarSectionTitle
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_group_new_title
import app.garrinor.ui.generated.resources.conn_import_action
import app.garrinor.ui.generated.resources.conn_rdp_import_action
import app.garrinor.ui.generated.resources.shtail_group_collapse
import app.garrinor.ui.generated.resources.shtail_group_expand
import app.garrinor.ui.generated.resources.shtail_group_rename
import app.garrinor.ui.generated.resources.term_hosts_section
import app.garrinor.ui.generated.resources.term_no_hosts_in_catalog
import app.garrinor.ui.generated.resources.term_recent_section
import app.garrinor.ui.host.HostDragState
import app.garrinor.ui.host.HostFolder
import app.garrinor.ui.host.HostSection
import app.garrinor.ui.host.folderRangeAnchor
import app.garrinor.ui.host.protocolLabel
import app.garrinor.ui.host.ungroupedLabel
import app.garrinor.ui.mobile.buildMobileHostList
import app.garrinor.ui.teams.AutoPullTeamsOnOnline
import app.garrinor.ui.theme.Garrinor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * A host row's click: connects at once, or in double-click mode selects on the first click
 * ([onSelect]) and connects on the second.
 */
@Composable
internal fun Modifier.hostConnectClick(onClick: () -> Unit, onSelect: (() -> Unit)? = null): Modifier {
    // Kept updated so the pointer loop, started once with key Unit, calls the latest onClick
    // instead of the one it first captured.
    val connect = rememberUpdatedState(onClick)
    return if (LocalHostClickConnectMode.current == HostClickConnectMode.SingleClick) {
        // Single-click mode connects straight from clickable, with no select step.
        clickable(onClick = onClick)
    } else {
        // Last press time, shared with the pointer loop across recompositions. Half of
        // Long.MIN_VALUE is far in the past yet leaves room to subtract it from a timestamp
        // without overflowing.
        val lastDown = remember { Ref.LongRef().apply { element = Long.MIN_VALUE / 2 } }
        // The click only selects; the pointer loop, keyed on Unit, runs doubleClickConnect for the
        // life of the row, reading lastDown and the updated callback.
        clickable { onSelect?.invoke() }.pointerInput(Unit) { awaitPointerEventScope { doubleClickConnect(lastDown, connect) } }
    }
}

/**
 * The hosts sidebar of [section]: the recent hosts, then the saved hosts of that section (remote
 * desktops or terminals) in a folder per group with their session status; a click connects, into
 * the focused pane when it is blank. The header creates a group and imports an ssh_config
 * (terminals) or a .rdp file (remote desktops).
 */
@Composable
fun HostsSidebar(state: DesktopDesignState, section: HostSection) {
    val controller = LocalHosts.current
    // Only hosts of this section: remote-desktop types in RemoteDesktops and every other type in
    // the terminal section.
    val hosts = controller?.hosts.orEmpty()
        .filter { it.connectionType.isRemoteDesktop() == (section == HostSection.RemoteDesktops) }
    val sessions = LocalSessions.current
    val connect = LocalConnectHost.current
    // A focused blank pane (a new tab, or the new pane of a split) takes the picked host in place.
    val connectPane = LocalConnectPane.current
    // Only the terminal section fills a blank pane; picks in the remote-desktop section always go
    // to connect.
    val blankPane = sessions?.activeTerminal?.focusedPane?.takeIf { it.isBlank && section == HostSection.Terminal }
    val mono = LocalFonts.current.mono
    // The row selected by a first click, handed to HostRow with its setter.
    var selected by remember { mutableStateOf<String?>(null) }
    // The hosts' groups in their order, then the custom groups of this section that hold no host yet.
    val folders = buildMobileHostList(hosts, "", "All").sections + state.customGroups
        .filter { custom -> custom.section == section && hosts.none { it.group == custom.name } }
        .map { HostFolder(it.name, emptyList()) }
    // Rows read folders through this state, so a drag finishing after a recomposition sees the
    // current folder list, not the one captured when the row was composed.
    val latestFolders = rememberUpdatedState(folders)
    val dragState = remember { HostDragState() }
    // The folded folders, by name.
    var collapsed by remember { mutableStateOf(emptySet<String>()) }
    // The import actions launch in this scope from the header button.
    val scope = rememberCoroutineScope()
    val terminals = section == HostSection.Terminal
    Column(
        Modifier.width(240.dp).fillMaxHeight().background(Garrinor.colors.railBg)
            .verticalScroll(rememberScrollState()).padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Recent ids resolve against this section's hosts in recent order; ids of deleted hosts or
        // of the other section drop out.
        val recent = state.recentHostIds.mapNotNull { id -> hosts.firstOrNull { it.id == id } }
        if (recent.isNotEmpty()) SidebarSectionTitle(stringResource(Res.string.term_recent_section))
        recent.forEach { RecentHostRow(it, mono) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            SidebarSectionTitle(stringResource(Res.string.term_hosts_section), Modifier.weight(1f))
            // A new group is created for this section only.
            IconBtn("create_new_folder", { state.openGroupDialog(GroupDialog.Create(section)) }, size = 22, iconSize = 15.sp,
                tint = Garrinor.colors.faint, description = stringResource(Res.string.conn_group_new_title))
            IconBtn(
                if (terminals) "upload_file" else "file_open",
                { scope.launch { if (terminals) importSshConfig(state) else importRdpFile(state) } },
                size = 22, iconSize = 15.sp, tint = Garrinor.colors.faint,
                description = stringResource(if (terminals) Res.string.conn_import_action else Res.string.conn_rdp_import_action),
            )
        }
        // The empty notice and custom groups can show together, since custom groups render even
        // when the section has no hosts.
        if (hosts.isEmpty()) Txt(stringResource(Res.string.term_no_hosts_in_catalog), color = Garrinor.colors.faint)
        // Without a hosts controller no folder renders, not even a custom group.
        if (controller != null) folders.forEach { folder ->
            // A folder of hosts is their group (none for the ungrouped ones); an empty one is a custom group.
            val group = if (folder.hosts.isEmpty()) folder.name else folder.hosts.first().group
            // Folders fold by name, so two folders with the same name fold together.
            val folded = folder.name in collapsed
            // Where a dragged host would land in this folder, among its other hosts.
            val drop = dragState.activeHostDrop?.takeIf { it.group == group }
            // Drop indexes count positions among the folder's hosts without the dragged one, so
            // lifting a host out does not shift them.
            val others = folder.hosts.filter { it.id != dragState.draggingHostId }
            // More than one connection type in a folder turns on the per-type subheaders.
            val mixed = folder.hosts.distinctBy { it.connectionType }.size > 1
            Column(Modifier.folderRangeAnchor(dragState, folder.name)) {
                // Only folders with a group get a rename action; the ungrouped folder passes a
                // null callback.
                SidebarFolderHeader(
                    group ?: ungroupedLabel(), folder.hosts.size, folded,
                    { collapsed = if (folded) collapsed - folder.name else collapsed + folder.name },
                    group?.let { { state.openGroupDialog(GroupDialog.Rename(it)) } },
                )
                if (!folded) folder.hosts.forEachIndexed { i, host ->
                    key(host.id) {
                        // The drop line goes above the host at the drop index among the others:
                        // with A, B, C while dragging A and index 1, it appears above C.
                        if (drop != null && host.id == others.getOrNull(drop.index)?.id) DropLine()
                        // A folder of several connection types labels each run of one type.
                        if (mixed && host.connectionType != folder.hosts.getOrNull(i - 1)?.connectionType) {
                            // Reached for the first host and at each change of type, so types X,
                            // X, Y, X get three subheaders.
                            HostTypeSubheader(protocolLabel(host.connectionType))
                        }
                        // Into a blank focused pane the host replaces that pane, otherwise it goes
                        // to connect; the trailing lambda gives the row the current folders for
                        // dragging.
                        HostRow(
                            host, state, section, controller, sessions,
                            { if (blankPane != null) connectPane(it, blankPane.id) else connect(it) },
                            mono, selected, { selected = it }, dragState,
                        ) { latestFolders.value }
                    }
                }
                // An index at or past the count of other hosts puts the line at the folder's end;
                // an empty folder always lands here, since any index is at least 0.
                if (!folded && drop != null && drop.index >= others.size) DropLine()
            }
        }
        // Each team's shared hosts under its header, pulled and listed as on the phone, folded by its collapseKey.
        AutoPullTeamsOnOnline()
        val teams = LocalTeams.current
        // Team sections are rebuilt only when the teams list or this section's hosts change; with
        // no teams controller there are none.
        remember(teams?.teams, hosts) { teams?.let { teamSections(it, hosts) }.orEmpty() }.forEach { team ->
            key(team.collapseKey) {
                // Team collapse keys share the fold set with folder names.
                val folded = team.collapseKey in collapsed
                SidebarFolderHeader(team.label, team.hosts.size, folded, { collapsed = if (folded) collapsed - team.collapseKey else collapsed + team.collapseKey }, null)
                if (!folded) team.hosts.forEach { TeamHostRow(it, mono) }
            }
        }
    }
}

/** A folder's header: the fold toggle, [name], its host [count] and, with [onRename], the rename button. */
@Composable
internal fun SidebarFolderHeader(name: String, count: Int, collapsed: Boolean, onToggle: () -> Unit, onRename: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth().padding(top = 4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        // The chevron and its accessibility description both flip with the collapsed flag.
        IconBtn(
            if (collapsed) "chevron_right" else "expand_more", onToggle, size = 20, iconSize = 14.sp, tint = Garrinor.colors.faint,
            description = stringResource(if (collapsed) Res.string.shtail_group_expand else Res.string.shtail_group_collapse),
        )
        // The name takes the free width and ellipsizes, keeping the count and rename button at the
        // right.
        Txt(name, Modifier.weight(1f), Garrinor.colors.dim, 11.sp, FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Txt(count.toString(), color = Garrinor.colors.faint, fontSize = 10.5.sp)
        if (onRename != null) {
            IconBtn("edit", onRename, size = 20, iconSize = 13.sp, tint = Garrinor.colors.faint, description = stringResource(Res.string.shtail_group_rename))
        }
    }
}
