/*
 * Renders the host rows of the terminal sidebar. Team and recent rows show an icon, label and
 * subtitle and connect on click. Saved-host rows register with the drag state, take their status
 * dot from the session controller, and hand edit, duplicate and delete callbacks to HostEntryRow.
 * Mock rows reuse HostEntryRow with only a select action. HostEntryRow keeps its own state for the
 * three-dot menu, the snippet palette and a delayed hover note, and runs a picked snippet on the
 * host through the composition-local runner.
 */
package app.garrinor.ui.terminal

import androidx.compose.foundation.background
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.garrinor.shared.host.Host
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.LocalConnectHost
import app.garrinor.ui.app.LocalRunSnippetOnHost
import app.garrinor.ui.app.LocalSnippets
import app.garrinor.ui.design.Badge
import app.garrinor.ui.design.Dot
import app.garrinor.ui.design.HoverTooltip
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.MenuItem
import app.garrinor.ui.design.MenuPanel
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_tip_more_actions
import app.garrinor.ui.generated.resources.term_menu_delete
import app.garrinor.ui.generated.resources.term_menu_duplicate
import app.garrinor.ui.generated.resources.term_menu_edit
import app.garrinor.ui.generated.resources.term_menu_run_snippet
import app.garrinor.ui.host.HostDragState
import app.garrinor.ui.host.HostDrop
import app.garrinor.ui.host.HostFolder
import app.garrinor.ui.host.HostManagerController
import app.garrinor.ui.host.HostSection
import app.garrinor.ui.host.MockHost
import app.garrinor.ui.host.ProdBadge
import app.garrinor.ui.host.draggableHostRow
import app.garrinor.ui.host.getColor
import app.garrinor.ui.host.getIcon
import app.garrinor.ui.host.hostBoundsAnchor
import app.garrinor.ui.host.isProdHost
import app.garrinor.ui.host.rowSubtitle
import app.garrinor.ui.session.SessionStatus
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.session.sessionDotColor
import app.garrinor.ui.theme.Garrinor
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource

/**
 * How long the pointer must stay on a row before its note bubble appears. A hover shorter than 450
 * ms shows nothing.
 */
private const val NOTE_TOOLTIP_DELAY_MS = 450L

/**
 * A team host row. Its connect action comes from LocalConnectHost rather than from a parameter.
 */
@Composable
internal fun TeamHostRow(host: Host, mono: FontFamily) {
    val connect = LocalConnectHost.current
    // Keyed on host and connect, so the click lambda stays the same object across recompositions
    // until either key changes.
    val launch = remember(host, connect) { { connect(host) } }
    // Modifier order matters here: the 16dp start indent comes before clip and click, so the
    // indent is outside the clickable area, while the inner padding comes after and so stays
    // inside it.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp)
            .clip(RoundedCornerShape(5.dp))
            .hostConnectClick(onClick = launch)
            .padding(horizontal = 8.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Sym(getIcon(host.connectionType), 14.sp, Garrinor.colors.faint)
        // weight(1f) gives the text column all the width left after the icon, which lets both
        // lines ellipsize instead of pushing the row wider.
        Column(Modifier.weight(1f)) {
            Txt(host.label, color = Garrinor.colors.dim, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Txt(rowSubtitle(host), color = Garrinor.colors.faint, fontSize = 10.5.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, fontFamily = mono)
        }
    }
}

/**
 * A recent host row, laid out and wired exactly like TeamHostRow: the same LocalConnectHost
 * action, the same indent and the same icon, label and subtitle.
 */
@Composable
internal fun RecentHostRow(host: Host, mono: FontFamily) {
    val connect = LocalConnectHost.current
    val launch = remember(host, connect) { { connect(host) } }
    Row(
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp)
            .clip(RoundedCornerShape(5.dp))
            .hostConnectClick(onClick = launch)
            .padding(horizontal = 8.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Sym(getIcon(host.connectionType), 14.sp, Garrinor.colors.faint)
        Column(Modifier.weight(1f)) {
            Txt(host.label, color = Garrinor.colors.dim, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Txt(rowSubtitle(host), color = Garrinor.colors.faint, fontSize = 10.5.sp, maxLines = 1, overflow = TextOverflow.Ellipsis, fontFamily = mono)
        }
    }
}

/** Small group label inside a folder. */
@Composable
internal fun HostTypeSubheader(label: String) {
    Txt(
        label,
        color = Garrinor.colors.faint,
        fontSize = 9.5.sp,
        fontWeight = FontWeight.SemiBold,
        letterSpacing = 0.5.sp,
        modifier = Modifier.padding(start = 4.dp, top = 6.dp, bottom = 3.dp),
    )
}

/**
 * One saved host row: connect on click, session status dot, drag to reorder within [section],
 * and the edit / duplicate / delete menu of [HostEntryRow].
 */
@Composable
internal fun HostRow(
    host: Host,
    state: DesktopDesignState,
    section: HostSection,
    controller: HostManagerController,
    sessions: SessionsController?,
    connect: (Host) -> Unit,
    mono: FontFamily,
    selectedHostId: String?,
    onSelectHost: (String) -> Unit,
    dragState: HostDragState,
    foldersProvider: () -> List<HostFolder>,
) {
    // Each row action is bound to this host once and reused across recompositions while its
    // remember keys stay equal.
    val onC = remember(host, connect) { { connect(host) } }
    val onS = remember(host) { { onSelectHost(host.id) } }
    val onE = remember(host, state) { { state.openEditModal(host) } }
    val onD = remember(host, state) { { state.openDuplicateModal(host) } }
    val onX = remember(host, state) { { state.requestDeleteHost(host) } }
    // Drop this host's drag registration when the row leaves composition.
    DisposableEffect(host.id) { onDispose { dragState.unregister(host.id) } }
    // The row fades to 0.4 alpha only while dragState reports this host's id as the one being
    // dragged, and stays at 1 otherwise.
    val rowModifier = Modifier
        .alpha(if (dragState.draggingHostId == host.id) 0.4f else 1f)
        .hostBoundsAnchor(dragState, host.id)
    // On drop, the controller moves this host to drop.group at drop.index, always within the row's
    // own section.
    val onDrop = remember(host, controller, section) {
        { drop: HostDrop ->
            controller.moveHostInSection(host.id, drop.group, drop.index, section)
        }
    }
    // The drag modifier wraps the Box, so the whole entry row, menu button included, acts as the
    // drag handle.
    Box(rowModifier.draggableHostRow(dragState, host.id, foldersProvider, onDrop = onDrop)) {
        // The dot falls back to SessionStatus.Idle when there is no sessions controller or it
        // returns no status for this host. The collapsed snippet tags travel from
        // state.snippetLibrary down to the snippet palette.
        HostEntryRow(
            label = host.label,
            selected = host.id == selectedHostId,
            dot = sessionDotColor(sessions?.sessionStatusFor(host.id) ?: SessionStatus.Idle),
            badge = null,
            onClick = onC,
            mono = mono,
            icon = getIcon(host.connectionType),
            host = host,
            onSelect = onS,
            onEdit = onE,
            onDuplicate = onD,
            onDelete = onX,
            initialCollapsedTags = state.snippetLibrary.collapsedTags,
            onCollapsedTagsChange = state.snippetLibrary.onCollapsedTagsChange,
        )
    }
}

/** Drop indicator: a full-width 2dp cyan bar. */
@Composable
internal fun DropLine() {
    Box(
        Modifier
            .fillMaxWidth()
            .padding(top = 2.dp, end = 8.dp, bottom = 2.dp)
            .height(2.dp)
            .clip(RoundedCornerShape(1.dp))
            .background(Garrinor.colors.cyan),
    )
}

/**
 * Mock rows match selection by name and only select on click; they never connect. No host and no
 * edit, duplicate or delete callbacks are passed, so showMenu is false and no three-dot menu
 * appears.
 */
@Composable
internal fun HostRow(host: MockHost, state: DesktopDesignState, mono: FontFamily) {
    HostEntryRow(
        label = host.name,
        selected = state.selectedHost == host.name,
        dot = getColor(host.status),
        badge = host.badge,
        onClick = remember(host, state) { { state.selectHost(host.name) } },
        mono = mono,
        icon = getIcon(host.connectionType),
    )
}

/**
 * A host row shared by the saved-host list and the mock hosts.
 *
 * [host] and the action callbacks default to null; with no edit / duplicate / delete action and
 * no host to run a snippet on, the row renders without the three-dot menu.
 */
@Composable
internal fun HostEntryRow(
    label: String,
    selected: Boolean,
    dot: Color,
    badge: String?,
    onClick: () -> Unit,
    mono: FontFamily,
    icon: String,
    host: Host? = null,
    onSelect: (() -> Unit)? = null,
    onEdit: (() -> Unit)? = null,
    onDuplicate: (() -> Unit)? = null,
    onDelete: (() -> Unit)? = null,
    initialCollapsedTags: Set<String> = emptySet(),
    onCollapsedTagsChange: (Set<String>) -> Unit = {},
) {
    val prod = host.isProdHost()
    val snippetRunnerOpt = LocalSnippets.current
    val runOnHost = LocalRunSnippetOnHost.current
    val hasMenuActions = onEdit != null || onDuplicate != null || onDelete != null
    // The three-dot menu shows when there is an action to offer or a snippet can be run on this host.
    val showMenu = hasMenuActions || (host != null && snippetRunnerOpt != null)
    // menuOpen and snippetOpen drive the two popups. The "run snippet" item clears menuOpen before
    // it sets snippetOpen.
    var menuOpen by remember { mutableStateOf(false) }
    var snippetOpen by remember { mutableStateOf(false) }
    // Hover note: the host's note as a delayed floating bubble, shown after the hover delay and
    // only while neither the host menu nor the snippet palette is open.
    val interaction = remember { MutableInteractionSource() }
    val hovered by interaction.collectIsHoveredAsState()
    var showNote by remember { mutableStateOf(false) }
    // A new effect starts on each hover change and cancels any pending delay. For example, leaving
    // after 300 ms restarts the effect, which sets showNote to false and skips the delay, so no
    // bubble appears; staying 450 ms sets showNote to true.
    LaunchedEffect(hovered) {
        showNote = false
        if (hovered) {
            delay(NOTE_TOOLTIP_DELAY_MS)
            showNote = true
        }
    }
    // Row click: select first (when a selection callback is given), then connect.
    val rowClick = remember(onSelect, onClick) {
        {
            onSelect?.invoke()
            onClick()
        }
    }
    // The tooltip, the row and the menu box are stacked in this Box, each aligned to the top
    // start.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // An empty or missing note yields no tooltip.
        val note = host?.notes
        // showNote resets to false on every hover change, so the bubble also disappears as soon as
        // the pointer leaves.
        if (showNote && !note.isNullOrBlank() && !menuOpen && !snippetOpen) {
            HoverTooltip(note)
        }
        Row(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(5.dp))
                .background(if (selected) Garrinor.colors.cyan10 else Color.Transparent)
                .hoverable(interaction)
                .hostConnectClick(onClick = rowClick, onSelect = onSelect)
                .padding(start = 8.dp, top = 5.dp, end = 2.dp, bottom = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Order inside the row: status dot, connection icon, label taking the remaining width,
            // then the optional prod and flavour badges.
            Dot(dot)
            Sym(icon, 13.sp, Garrinor.colors.faint)
            Txt(
                label,
                modifier = Modifier.weight(1f),
                color = if (selected) Garrinor.colors.cyanBright else Garrinor.colors.dim,
                fontSize = 11.5.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                fontFamily = mono,
            )
            // Production marker, shown ahead of any flavour badge.
            if (prod) {
                ProdBadge()
            }
            if (badge != null) {
                // "STRICT" badges use the strict colours; any other badge uses the dev colours.
                val isStrict = badge == "STRICT"
                Badge(
                    text = badge,
                    bg = if (isStrict) Garrinor.colors.strictBg else Garrinor.colors.devBg,
                    fg = if (isStrict) Garrinor.colors.strictFg else Garrinor.colors.moss,
                )
            }
        }
        if (showMenu) {
            Box {
                IconBtn(
                    icon = "more_vert",
                    onClick = { menuOpen = !menuOpen },
                    // Kept out of the focus order.
                    modifier = Modifier
                        .focusProperties { canFocus = false },
                    size = 22,
                    iconSize = 16.sp,
                    color = Garrinor.colors.faint,
                    description = stringResource(Res.string.shell_tip_more_actions),
                )
                if (menuOpen) {
                    // A click outside the popup dismisses it by clearing menuOpen.
                    Popup(alignment = Alignment.TopEnd, onDismissRequest = { menuOpen = false }) {
                        MenuPanel {
                            // Same condition as the snippet half of showMenu, so this item appears
                            // only when a host is given and a snippet runner is present.
                            if (host != null && snippetRunnerOpt != null) {
                                MenuItem(stringResource(Res.string.term_menu_run_snippet)) {
                                    menuOpen = false
                                    snippetOpen = true
                                }
                            }
                            if (onEdit != null) {
                                // Every menu item clears menuOpen before running its callback, so
                                // the menu is closed even if the callback opens a modal.
                                MenuItem(stringResource(Res.string.term_menu_edit)) {
                                    menuOpen = false
                                    onEdit()
                                }
                            }
                            if (onDuplicate != null) {
                                MenuItem(stringResource(Res.string.term_menu_duplicate)) {
                                    menuOpen = false
                                    onDuplicate()
                                }
                            }
                            if (onDelete != null) {
                                // The sunset tone marks delete as the destructive choice.
                                MenuItem(stringResource(Res.string.term_menu_delete), tone = Garrinor.colors.sunset) {
                                    menuOpen = false
                                    onDelete()
                                }
                            }
                        }
                    }
                }
                // Snippet palette: the picked snippet runs on this host.
                if (snippetOpen && host != null && snippetRunnerOpt != null) {
                    // The popup is focusable, so the palette receives key input while it is open.
                    Popup(alignment = Alignment.TopEnd, onDismissRequest = { snippetOpen = false },
                        properties = PopupProperties(focusable = true)) {
                        SnippetPalette(
                            palette = snippetRunnerOpt,
                            onPick = { snip ->
                                snippetRunnerOpt.run(snip.id) { cmd ->
                                    runOnHost(host, cmd)
                                }
                                snippetOpen = false
                            },
                            initialCollapsedTags = initialCollapsedTags,
                            onCollapsedTagsChange = onCollapsedTagsChange,
                        )
                    }
                }
            }
        }
    }
}
