package app.garrinor.ui.terminal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.garrinor.shared.ssh.isRemoteDesktop
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.HostClickConnectMode
import app.garrinor.ui.app.LocalConnectHost
import app.garrinor.ui.app.LocalConnectPane
import app.garrinor.ui.app.LocalHostClickConnectMode
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.LocalTeams
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.SidebarSectionTitle
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.term_hosts_section
import app.garrinor.ui.generated.resources.term_no_hosts_in_catalog
import app.garrinor.ui.host.HostSection
import app.garrinor.ui.host.getIcon
import app.garrinor.ui.session.SessionStatus
import app.garrinor.ui.session.sessionDotColor
import app.garrinor.ui.teams.AutoPullTeamsOnOnline
import app.garrinor.ui.theme.Garrinor
import kotlin.jvm.internal.Ref
import org.jetbrains.compose.resources.stringResource

/**
 * A host row's click: connects at once, or in double-click mode selects on the first click
 * ([onSelect]) and connects on the second.
 */
@Composable
internal fun Modifier.hostConnectClick(onClick: () -> Unit, onSelect: (() -> Unit)? = null): Modifier {
    val connect = rememberUpdatedState(onClick)
    return if (LocalHostClickConnectMode.current == HostClickConnectMode.SingleClick) {
        clickable(onClick = onClick)
    } else {
        val lastDown = remember { Ref.LongRef().apply { element = Long.MIN_VALUE / 2 } }
        clickable { onSelect?.invoke() }.pointerInput(Unit) { awaitPointerEventScope { doubleClickConnect(lastDown, connect) } }
    }
}

/**
 * The hosts sidebar of [section]: the saved hosts of that section (remote desktops or
 * terminals) with their session status; a click connects, into the focused pane when it is blank.
 */
@Composable
fun HostsSidebar(state: DesktopDesignState, section: HostSection) {
    val hosts = LocalHosts.current?.hosts.orEmpty()
        .filter { it.connectionType.isRemoteDesktop() == (section == HostSection.RemoteDesktops) }
    val sessions = LocalSessions.current
    val connect = LocalConnectHost.current
    // A focused blank pane (a new tab, or the new pane of a split) takes the picked host in place.
    val connectPane = LocalConnectPane.current
    val blankPane = sessions?.activeTerminal?.focusedPane?.takeIf { it.isBlank && section == HostSection.Terminal }
    val mono = LocalFonts.current.mono
    var selected by remember { mutableStateOf<String?>(null) }
    Column(
        Modifier.width(240.dp).fillMaxHeight().background(Garrinor.colors.railBg)
            .verticalScroll(rememberScrollState()).padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        SidebarSectionTitle(stringResource(Res.string.term_hosts_section))
        if (hosts.isEmpty()) Txt(stringResource(Res.string.term_no_hosts_in_catalog), color = Garrinor.colors.faint)
        hosts.forEach { host ->
            HostEntryRow(
                label = host.label,
                selected = host.id == selected,
                dot = sessionDotColor(sessions?.sessionStatusFor(host.id) ?: SessionStatus.Idle),
                badge = null,
                onClick = { if (blankPane != null) connectPane(host, blankPane.id) else connect(host) },
                mono = mono,
                icon = getIcon(host.connectionType),
                host = host,
                onSelect = { selected = host.id },
            )
        }
        // Each team's shared hosts under its header, pulled and listed as on the phone.
        AutoPullTeamsOnOnline()
        val teams = LocalTeams.current
        remember(teams?.teams, hosts) { teams?.let { teamSections(it, hosts) }.orEmpty() }.forEach { team ->
            key(team.collapseKey) {
                SidebarSectionTitle(team.label, Modifier.padding(top = 8.dp))
                team.hosts.forEach { TeamHostRow(it, mono) }
            }
        }
    }
}
