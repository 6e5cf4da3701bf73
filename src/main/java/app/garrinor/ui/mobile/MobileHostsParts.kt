/*
 * Builds and draws the pieces of the phone host catalogue. buildMobileHostList turns the hosts, a
 * search text and the selected tag into a chip list and grouped folders. The composables below
 * draw the title, the search field, the chips and the folder headers from that data, and they
 * report user actions back through callbacks. ALL is both the first chip and the filter value that
 * means no tag filter, so the builder and HostsChips must keep using the same constant. Hosts
 * shared by a team come from LocalTeams and are drawn in their own sections.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.host.Host
import app.garrinor.ui.app.LocalTeams
import app.garrinor.ui.design.FilterChipRow
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.nav_tab_desktops
import app.garrinor.ui.generated.resources.rd_search_placeholder
import app.garrinor.ui.generated.resources.shell_hosts
import app.garrinor.ui.generated.resources.shell_search_hosts
import app.garrinor.ui.generated.resources.shtail_chip_all
import app.garrinor.ui.host.HostFolder
import app.garrinor.ui.host.HostSection
import app.garrinor.ui.terminal.TeamHostRow
import app.garrinor.ui.terminal.teamSections
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The chip that shows every host. */
private const val ALL = "All"

/** The folder of hosts without a group. */
private const val UNGROUPED = "Ungrouped"

/**
 * The host list for a search [query] and a tag [filter] ([ALL] for none): the chips are [ALL] and
 * every tag in use; the folders are the groups in the order the hosts list them.
 */
fun buildMobileHostList(hosts: List<Host>, query: String, filter: String): MobileHostList {
    // Chips are taken from every host, not from the filtered ones, so picking a tag never hides
    // the other chips. distinct keeps the order in which tags first appear: hosts tagged [a, b]
    // and [b, c] give [All, a, b, c].
    val chips = listOf(ALL) + hosts.flatMap { it.tags }.distinct()
    // Trimming makes a query of only spaces count as empty, so it shows every host.
    val q = query.trim()
    // A host stays when it passes the tag filter and the query is a case-insensitive substring of
    // its label, address, username, group or any tag. For example, "prod" matches a host in the
    // group "Production". A null group is searched as an empty string.
    val shown = hosts.filter { host ->
        (filter == ALL || filter in host.tags) &&
            (q.isEmpty() || (listOf(host.label, host.address, host.username, host.group.orEmpty()) + host.tags).any { it.contains(q, ignoreCase = true) })
    }
    // groupBy keeps the order in which each group first appears among the shown hosts. Hosts with
    // a null group collect under UNGROUPED, and an empty result gives no folders at all.
    val sections = shown.groupBy { it.group ?: UNGROUPED }.map { (name, list) -> HostFolder(name, list) }
    return MobileHostList(chips, sections)
}

/** The title of a host catalogue. */
@Composable
fun HostsHeader(section: HostSection) {
    // The when is an expression, so every HostSection needs a branch here and in HostsSearch.
    val title = when (section) {
        HostSection.Terminal -> Res.string.shell_hosts
        HostSection.RemoteDesktops -> Res.string.nav_tab_desktops
    }
    Txt(stringResource(title), Modifier.padding(start = 22.dp, end = 22.dp, top = 18.dp, bottom = 12.dp), Garrinor.colors.text, 26.sp, FontWeight.Bold)
}

/** The search field of a host catalogue. */
@Composable
fun HostsSearch(query: String, section: HostSection, onQueryChange: (String) -> Unit) {
    val placeholder = when (section) {
        HostSection.Terminal -> Res.string.shell_search_hosts
        HostSection.RemoteDesktops -> Res.string.rd_search_placeholder
    }
    Box(Modifier.padding(horizontal = 22.dp)) {
        MobileFormInput(query, onQueryChange, stringResource(placeholder))
    }
}

/** The tag chips; hidden while no host has a tag. */
@Composable
fun HostsChips(chips: List<String>, filter: String, onSelect: (String) -> Unit) {
    // With only the ALL chip there is no tag to filter by, so the row is not drawn.
    if (chips.size < 2) return
    val allLabel = stringResource(Res.string.shtail_chip_all)
    // ALL is compared as the raw constant but shown with its localized label. Every other chip is
    // a tag and is shown with a leading '#'.
    FilterChipRow(
        chips, filter, onSelect,
        Modifier.padding(horizontal = 22.dp, vertical = 10.dp),
        chipLabel = { if (it == ALL) allLabel else "#$it" },
    )
}

/** A folder's header: chevron, [name], host [count] and, with [onRename], the rename action. */
@Composable
fun MobileFolderHeader(
    name: String,
    count: Int,
    collapsed: Boolean,
    isDropTarget: Boolean,
    onToggle: () -> Unit,
    onRename: (() -> Unit)?,
) {
    // Outer padding and clip come before background and clickable, so the drop highlight and the
    // ripple fill an inset rounded card. The inner padding sets the size of the tap area.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 2.dp).clip(RoundedCornerShape(10.dp))
            .background(if (isDropTarget) Garrinor.colors.cyan10 else Color.Transparent)
            .clickable(onClick = onToggle).padding(horizontal = 8.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Sym(if (collapsed) "chevron_right" else "expand_more", 18.sp, Garrinor.colors.faint)
        // A weight with fill = false lets a long name shrink and end in an ellipsis while the
        // count stays right beside it.
        Txt(name, Modifier.weight(1f, fill = false), Garrinor.colors.dim, 13.sp, FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Txt(count.toString(), color = Garrinor.colors.faint, fontSize = 12.sp)
        // This empty weighted box takes the leftover width, which pushes the rename icon to the
        // right edge.
        Box(Modifier.weight(1f))
        if (onRename != null) {
            Sym("edit", 16.sp, Garrinor.colors.faint, Modifier.clip(CircleShape).clickable(onClick = onRename).padding(4.dp))
        }
    }
}

/** The hosts of [allHosts] that a team shares, one section per team. */
@Composable
fun MobileTeamHostsSections(allHosts: List<Host>, section: HostSection) {
    // Without a teams provider the function returns before drawing anything.
    val teams = LocalTeams.current ?: return
    val mono = LocalFonts.current.mono
    // teamSections runs again only when the team list, the hosts or the section changes. Other
    // recompositions reuse the cached result.
    val shared = remember(teams.teams, allHosts, section) { teamSections(teams, allHosts) }
    shared.forEach { team ->
        Row(Modifier.padding(start = 22.dp, end = 22.dp, top = 14.dp, bottom = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Sym("groups", 16.sp, Garrinor.colors.faint)
            Txt(team.label, color = Garrinor.colors.dim, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
        Box(Modifier.padding(horizontal = 8.dp)) {
            Column { team.hosts.forEach { TeamHostRow(it, mono) } }
        }
    }
}
