/*
 * Renders the mobile host catalog for either the terminal or the remote-desktop section. Hosts
 * come from the provided controller, or from the sample list when there is none. They are filtered
 * into the section, narrowed by a search query and a chip filter, and shown as collapsible folders
 * of rows. One HostDragState per screen is shared by every folder header and host row: the drop
 * index it reports decides where a cyan insertion line appears, and finished drops go to the
 * controller's move methods. Dragging and renaming are wired only when a controller is present,
 * and a floating button opens a new connection for the current section.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import app.garrinor.shared.host.Host
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.rd_add_first
import app.garrinor.ui.generated.resources.rd_no_desktops
import app.garrinor.ui.generated.resources.shell_add_first_host
import app.garrinor.ui.generated.resources.shell_no_hosts_yet
import app.garrinor.ui.host.HostDragState
import app.garrinor.ui.host.HostFolder
import app.garrinor.ui.host.HostManagerController
import app.garrinor.ui.host.HostSection
import app.garrinor.ui.host.ProdBadge
import app.garrinor.ui.host.draggableFolderHeader
import app.garrinor.ui.host.draggableHostRow
import app.garrinor.ui.host.folderHeaderAnchor
import app.garrinor.ui.host.folderRangeAnchor
import app.garrinor.ui.host.getIcon
import app.garrinor.ui.host.hostBoundsAnchor
import app.garrinor.ui.host.inSection
import app.garrinor.ui.host.isProdHost
import app.garrinor.ui.host.ungroupedLabel
import app.garrinor.ui.session.SessionStatus
import app.garrinor.ui.session.sessionDotColor
import app.garrinor.ui.teams.AutoPullTeamsOnOnline
import app.garrinor.ui.theme.Garrinor

// Sample hosts shown when no host controller is provided.
val MOBILE_PREVIEW_HOSTS: List<Host> = listOf(
    Host("p1", "prod-web-01", "192.168.1.45", 22, "root", group = "Production"),
    Host("p2", "db-master", "192.168.1.50", 22, "root", group = "Production"),
    Host("p3", "homelab-pi", "10.0.0.12", 22, "pi", group = "Homelab"),
    Host("p4", "nas-truenas", "10.0.0.20", 22, "admin", group = "Homelab"),
)
@Composable
fun MobileHostsScreen(state: MobileDesignState) = MobileCatalogScreen(state, HostSection.Terminal)
@Composable
fun MobileDesktopsScreen(state: MobileDesignState) =
    MobileCatalogScreen(state, HostSection.RemoteDesktops)
@Composable
private fun MobileCatalogScreen(state: MobileDesignState, section: HostSection) {
    // A null LocalHosts means there is no controller, so the preview hosts are shown and every
    // drag and rename modifier below is skipped.
    val hosts = LocalHosts.current
    val controller = hosts
    val rawHosts = controller?.hosts ?: MOBILE_PREVIEW_HOSTS
    // Keyed on the host list and the section, so the section filter reruns only when either of
    // them changes.
    val allHosts = remember(rawHosts, section) { rawHosts.inSection(section) }
    AutoPullTeamsOnOnline()
    // Query and filter are local remembered state. The filter value "All" means no chip narrowing,
    // and the checks further down rely on that.
    var query by remember { mutableStateOf("") }
    var filter by remember { mutableStateOf("All") }
    // Recomputed whenever the section's hosts, the query or the filter change; the result supplies
    // both the chips and the folder sections.
    val model = remember(allHosts, query, filter) { buildMobileHostList(allHosts, query, filter) }
    // Shared drag state for folder and host reordering.
    val dragState = remember { HostDragState() }
    // Drag handlers read the current sections through a provider, so the
    // drag modifiers stay stable across recompositions.
    val latestSections = rememberUpdatedState(model.sections)

    Box(Modifier.fillMaxSize()) {
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            HostsHeader(section)
            HostsSearch(query, section) { query = it }
            HostsChips(model.chips, filter) { filter = it }
            Spacer(Modifier.height(2.dp))
            // While a folder is mid-drag, a cyan insertion line runs BEFORE the
            // folder currently at `activeFolderDropIndex` among the
            // non-dragging folders, or trails the list when the drop index
            // equals the visible folder count.
            val visibleFolders = model.sections.filterNot { it.name == dragState.draggingFolderName }
            // Null unless a folder is being dragged, so a leftover activeFolderDropIndex from an
            // earlier drag draws no line.
            val dropAtIndex = if (dragState.draggingFolderName != null) dragState.activeFolderDropIndex else null
            // Example: if the visible folders are A, B and C, index 1 puts the line before B.
            // Index 3 fails takeIf and leaves this null, so the trailing line after the loop draws
            // instead.
            val beforeFolderName = dropAtIndex
                ?.takeIf { it < visibleFolders.size }
                ?.let { visibleFolders[it].name }
            // Iterates every section, including the dragged one, so that folder stays on screen
            // (dimmed) while the drop index counts only the others.
            model.sections.forEach { folder ->
                // Keyed by folder name so a reorder moves each folder's
                // composition state with it.
                key(folder.name) {
                    if (folder.name == beforeFolderName) MobileDropLine()
                    MobileHostFolder(folder, state, section, controller, dragState) { latestSections.value }
                }
            }
            // Drop after the last folder: the loop only marks indexes below
            // the visible count, so the end slot renders its indicator here.
            if (dropAtIndex == visibleFolders.size) MobileDropLine()
            // Team host sections appear only when neither a search nor a chip filter is active.
            if (query.isBlank() && filter == "All") {
                MobileTeamHostsSections(allHosts, section)
            }
            // With a query or filter active, an empty result shows nothing rather than the "add
            // your first host" prompt.
            if (model.sections.isEmpty() && query.isBlank() && filter == "All") {
                MobileEmptyCatalogNote(section)
            }
            // Bottom clearance so the last rows can scroll above the nav bar
            // and the floating button.
            Spacer(Modifier.height(176.dp))
        }
        // Placed in the Box outside the scrolling Column, so it stays fixed while the list scrolls
        // beneath it.
        MobileFabButton(
            onClick = { state.openNewConn(section) },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 22.dp, bottom = 104.dp)
                .testTag("nav.newConnection"),
        )
    }
}
@Composable
private fun MobileHostFolder(
    folder: HostFolder,
    state: MobileDesignState,
    section: HostSection,
    controller: HostManagerController?,
    dragState: HostDragState,
    foldersProvider: () -> List<HostFolder>,
) {
    // The folder's group: the first host's group, else the folder name; the
    // synthetic "Ungrouped" folder has no group.
    val group = folder.hosts.firstOrNull()?.group ?: folder.name.takeIf { it != "Ungrouped" }
    // Collapse state is held in MobileDesignState and keyed by folder name, so it survives
    // recomposition of this folder.
    val collapsed = state.isGroupCollapsed(folder.name)
    // Remembered lambdas keyed on the state and the folder name give header callbacks that stay
    // stable across recompositions.
    val onToggle = remember(state, folder.name) { { state.toggleGroupCollapsed(folder.name) } }
    val renameGroup = remember(state, folder.name) { { state.openRenameGroup(folder.name) } }
    // Renaming needs a controller and a named group.
    val onRename: (() -> Unit)? = when {
        controller == null || folder.name == "Ungrouped" -> null
        else -> renameGroup
    }
    // True only during a host drag whose hovered drop group equals this folder's group. For
    // "Ungrouped" the group is null, so it matches drops with a null group.
    val isDropTarget = dragState.draggingHostId != null &&
        dragState.activeHostDrop?.group == group
    // A folder being dragged is dimmed.
    val folderAlpha = if (dragState.draggingFolderName == folder.name) 0.4f else 1f
    // `list` excludes the dragged row when placing the host drop line.
    val list = folder.hosts.filterNot { it.id == dragState.draggingHostId }
    // Example: in a folder of three hosts with one being dragged, list has size 2. A reported
    // index of 5 clamps to 2, which equals list.size, so the line trails the rows instead of
    // preceding one.
    val hostDropIndex = if (isDropTarget) dragState.activeHostDrop?.let { it.index.coerceIn(0, list.size) } else null
    val beforeHostId = hostDropIndex
        ?.takeIf { it < list.size }
        ?.let { list[it].id }
    val folderModifier = when {
        // The range anchor is registered only when drops can be applied through a controller.
        controller != null -> Modifier.alpha(folderAlpha).folderRangeAnchor(dragState, folder.name)
        else -> Modifier.alpha(folderAlpha)
    }
    Column(folderModifier) {
        // The folder header drags to reorder folders within the section.
        val headerModifier = when {
            controller != null -> Modifier
                .folderHeaderAnchor(dragState, folder.name)
                .draggableFolderHeader(dragState, folder.name, foldersProvider, true) { order ->
                    controller.moveFolderInSection(group, order, section)
                }
            else -> Modifier
        }
        Box(headerModifier) {
            MobileFolderHeader(
                name = if (folder.name == "Ungrouped") ungroupedLabel() else folder.name,
                count = folder.hosts.size,
                collapsed = collapsed,
                isDropTarget = isDropTarget,
                onToggle = onToggle,
                onRename = onRename,
            )
        }
        // Collapsed folders compose no rows, so they register no host anchors and draw no
        // insertion line.
        if (!collapsed) {
            Column(
                Modifier.padding(horizontal = 22.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                // Iterates all hosts, including the dragged one, while beforeHostId was chosen
                // from the list without it.
                folder.hosts.forEach { host ->
                    key(host.id) {
                        if (host.id == beforeHostId) MobileDropLine(horizontal = 0.dp)
                        // Notifies the drag state when a row leaves composition, for example when
                        // its folder collapses or the host moves to another folder.
                        DisposableEffect(host.id) {
                            onDispose { dragState.onHostDisposed(host) }
                        }
                        val onOpen = remember(host.id, state) { { state.openHost(host.id) } }
                        val hostModifier = when {
                            controller != null -> {
                                // The row being dragged is dimmed in place; its bounds anchor is
                                // registered so drag hit-testing can locate it.
                                val lifted = Modifier
                                    .alpha(if (dragState.draggingHostId == host.id) 0.4f else 1f)
                                    .hostBoundsAnchor(dragState, host.id)
                                // The drop carries the target group and index, which are forwarded
                                // to the controller together with this screen's section.
                                lifted.draggableHostRow(dragState, host.id, foldersProvider, true) { drop ->
                                    controller.moveHostInSection(host.id, drop.group, drop.index, section)
                                }
                            }
                            else -> Modifier
                        }
                        Box(hostModifier) {
                            MobileHostRow(host, onOpen)
                        }
                    }
                }
                // Covers the end slot that the per-row check cannot mark, because beforeHostId
                // exists only for indexes below list.size.
                if (hostDropIndex != null && hostDropIndex == list.size) MobileDropLine(horizontal = 0.dp)
            }
        }
    }
}
/**
 * Cyan drop-insertion line: 2 dp tall, inset 18 dp horizontally by default;
 * host rows pass `horizontal = 0`.
 */
@Composable
private fun MobileDropLine(horizontal: Dp = 18.dp) {
    // Padding comes before height, so the visible bar is 2 dp tall with 3 dp of clearance above
    // and below.
    Box(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = horizontal, vertical = 3.dp)
            .height(2.dp)
            .clip(RoundedCornerShape(1.dp))
            .background(Garrinor.colors.cyan),
    )
}
/** Section-aware empty catalog (`shell_no_hosts_yet`, `shell_add_first_host`). */
@Composable
private fun MobileEmptyCatalogNote(section: HostSection) {
    // Both whens are exhaustive over HostSection, so adding a section needs new labels here.
    val emptyLabel: StringResource = when (section) {
        HostSection.Terminal -> Res.string.shell_no_hosts_yet
        HostSection.RemoteDesktops -> Res.string.rd_no_desktops
    }
    val ctaLabel: StringResource = when (section) {
        HostSection.Terminal -> Res.string.shell_add_first_host
        HostSection.RemoteDesktops -> Res.string.rd_add_first
    }
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 22.dp, vertical = 30.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Txt(stringResource(emptyLabel), color = Garrinor.colors.dim, fontSize = 14.sp)
        Txt(
            stringResource(ctaLabel),
            color = Garrinor.colors.faint,
            fontSize = 12.5.sp,
            lineHeight = 18.sp,
        )
    }
}
// Host row: a 42 dp rounded tile with the connection-type icon, the host
// label in the mono face, an optional prod badge and the session status dot.
@Composable
private fun MobileHostRow(host: Host, onClick: () -> Unit) {
    val session = LocalSessions.current
    // Falls back to Idle when no session provider is present or no status is known for the host.
    val status = session?.sessionStatusFor(host.id) ?: SessionStatus.Idle
    val isProd = host.isProdHost()
    // Paired with indication = null, so a tap opens the host without a ripple.
    val interaction = remember { MutableInteractionSource() }
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickable(interactionSource = interaction, indication = null, onClick = onClick)
            .padding(vertical = 9.dp),
        horizontalArrangement = Arrangement.spacedBy(13.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier
                .size(42.dp)
                .clip(RoundedCornerShape(11.dp))
                .background(Garrinor.colors.card),
            contentAlignment = Alignment.Center,
        ) {
            // The icon comes from the host's connection type, so terminal and desktop hosts get
            // different glyphs.
            Sym(host.connectionType.getIcon(), fontSize = 21.sp, color = Garrinor.colors.dim)
        }
        // `weight(1f, fill = false)` lets the name take the free width but
        // ellipsise instead of squeezing the dot off-screen.
        Txt(
            host.label,
            color = Garrinor.colors.text,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = LocalFonts.current.mono,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f, fill = false),
        )
        // The badge is shown only for hosts that isProdHost reports as production; the dot still
        // follows it.
        if (isProd) ProdBadge()
        // The fixed 8 dp dot stays visible because the label before it ellipsises instead of
        // pushing it off the row.
        Box(Modifier.size(8.dp).clip(CircleShape).background(sessionDotColor(status)))
    }
}
