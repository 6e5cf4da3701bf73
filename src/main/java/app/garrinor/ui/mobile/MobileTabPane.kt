/*
 * Chooses and draws the content for the selected bottom tab of the phone layout. MobileTabPane
 * switches on state.tab. The Sessions screen lists open session tabs and the active teams' shared
 * sessions. The More screen lists rows that push MobileRoute values onto the state, plus two file
 * imports whose parsed results are stored on the state. The screens read app-wide services from
 * composition locals such as sessions, teams, shared sessions, sync and AI. The nullable ones are
 * guarded, so a missing service hides its section or falls back, for example sync reading as
 * local-only.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.team.TeamMemberStatus
import app.garrinor.ui.app.LocalAi
import app.garrinor.ui.app.LocalFeatures
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.LocalSharedSessions
import app.garrinor.ui.app.LocalSync
import app.garrinor.ui.app.LocalTeams
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.app.MobileRoute
import app.garrinor.ui.app.MobileTab
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.appearance_title
import app.garrinor.ui.generated.resources.conn_import_title
import app.garrinor.ui.generated.resources.conn_rdp_import_action
import app.garrinor.ui.generated.resources.lib_snippets_screen_title
import app.garrinor.ui.generated.resources.more_about
import app.garrinor.ui.generated.resources.more_ai_privacy
import app.garrinor.ui.generated.resources.more_known_hosts
import app.garrinor.ui.generated.resources.more_lock
import app.garrinor.ui.generated.resources.more_port_forwarding
import app.garrinor.ui.generated.resources.more_sync
import app.garrinor.ui.generated.resources.more_sync_error
import app.garrinor.ui.generated.resources.more_sync_local_only
import app.garrinor.ui.generated.resources.more_sync_synced
import app.garrinor.ui.generated.resources.more_sync_syncing
import app.garrinor.ui.generated.resources.more_team
import app.garrinor.ui.generated.resources.more_title
import app.garrinor.ui.generated.resources.more_trash
import app.garrinor.ui.generated.resources.runbook_section
import app.garrinor.ui.generated.resources.settings_security_title
import app.garrinor.ui.generated.resources.shell_sessions_close
import app.garrinor.ui.generated.resources.shell_sessions_none
import app.garrinor.ui.generated.resources.shell_sessions_none_hint
import app.garrinor.ui.generated.resources.shell_sessions_title
import app.garrinor.ui.generated.resources.vault_title
import app.garrinor.ui.host.pickAndParseRdpFile
import app.garrinor.ui.host.pickAndParseSshConfig
import app.garrinor.ui.session.sessionDotColor
import app.garrinor.ui.share.SharedSessionsList
import app.garrinor.ui.share.rememberJoinSharedSession
import app.garrinor.ui.sync.SyncStatus
import app.garrinor.ui.terminal.PlayRecordingButton
import app.garrinor.ui.theme.Garrinor
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** The screen of the bare tab; the More tab offers [onLock] when the vault can lock. */
@Composable
fun MobileTabPane(state: MobileDesignState, onLock: (() -> Unit)?) {
    // Only state.tab chooses the screen, not the route. Hosts and Desktops hand the whole state to
    // their own screens. Only More receives onLock.
    when (state.tab) {
        MobileTab.Hosts -> MobileHostsScreen(state)
        MobileTab.Desktops -> MobileDesktopsScreen(state)
        MobileTab.Sessions -> MobileSessionsScreen(state)
        MobileTab.More -> MobileMoreScreen(state, onLock)
    }
}

/** The open sessions (tap to show, close), the team's shared sessions to watch, and cast replay. */
@Composable
private fun MobileSessionsScreen(state: MobileDesignState) {
    // LocalSessions may be null. Then tabs is empty, the empty-state texts show, and the activate
    // and close calls below do nothing because of the ?. calls.
    val sessions = LocalSessions.current
    val tabs = sessions?.tabs.orEmpty()
    Column(Modifier.fillMaxSize().background(Garrinor.colors.bg).verticalScroll(rememberScrollState())) {
        Row(Modifier.fillMaxWidth().padding(start = 22.dp, end = 14.dp, top = 18.dp, bottom = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            Txt(stringResource(Res.string.shell_sessions_title), Modifier.weight(1f), Garrinor.colors.text, 26.sp, FontWeight.Bold)
            // A recording opened from this button is passed to state.openCast, so replay works
            // even with no open sessions.
            PlayRecordingButton(onOpened = state::openCast)
        }
        // The empty-state texts only stand in for the local list. The shared-sessions section
        // below is still drawn when no local tab is open.
        if (tabs.isEmpty()) {
            Txt(stringResource(Res.string.shell_sessions_none), Modifier.padding(horizontal = 22.dp, vertical = 8.dp), Garrinor.colors.dim, 14.sp)
            Txt(stringResource(Res.string.shell_sessions_none_hint), Modifier.padding(horizontal = 22.dp), Garrinor.colors.faint, 12.5.sp, lineHeight = 18.sp)
        }
        // key(tab.id) ties each row's composition to its session id, so closing one tab does not
        // move remembered row state onto the tab after it.
        tabs.forEach { tab ->
            key(tab.id) {
                // A row shows only the tab's focused pane, with its status dot, title and
                // subtitle, even when the tab holds several panes.
                val pane = tab.focusedPane
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 3.dp).clip(RoundedCornerShape(12.dp))
                        .background(Garrinor.colors.card)
                        .clickable {
                            // The tapped session is activated before the route is pushed. VNC tabs
                            // push the Vnc route, and every other tab pushes Terminal.
                            sessions?.activate(tab.id)
                            state.push(if (tab.isVnc) MobileRoute.Vnc else MobileRoute.Terminal)
                        }
                        .padding(horizontal = 14.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(Modifier.size(8.dp).clip(CircleShape).background(sessionDotColor(pane.status)))
                    Column(Modifier.weight(1f)) {
                        Txt(pane.displayTitle, color = Garrinor.colors.text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        // A blank subtitle is left out entirely, so a title-only row keeps a
                        // single line.
                        if (pane.subtitle.isNotBlank()) Txt(pane.subtitle, color = Garrinor.colors.faint, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                    // The close glyph has its own clickable nested inside the row's. In Compose
                    // the inner one takes the tap, so closing does not also activate the session
                    // and navigate.
                    Sym(
                        "close", 18.sp, Garrinor.colors.dim,
                        Modifier.clip(CircleShape).clickable { sessions?.close(tab.id) }.padding(6.dp),
                        contentDescription = stringResource(Res.string.shell_sessions_close),
                    )
                }
            }
        }
        // With no teams service this is an empty list, so no shared section is drawn even when the
        // shared-sessions service exists.
        val teams = LocalTeams.current?.teams.orEmpty()
        val shared = LocalSharedSessions.current
        if (shared != null) {
            // One join handler is remembered for the screen and handed to every team's list. Only
            // teams whose membership status is ACTIVE get a list.
            val join = rememberJoinSharedSession()
            teams.filter { it.status == TeamMemberStatus.ACTIVE }.forEach { team ->
                SharedSessionsList(team.id, shared, join, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
            }
        }
        // The trailing 120dp lets the last row scroll well up from the bottom edge.
        Spacer(Modifier.height(120.dp))
    }
}

/** The More tab: the app's other screens, the imports and the lock. */
@Composable
private fun MobileMoreScreen(state: MobileDesignState, onLock: (() -> Unit)?) {
    // The scope belongs to this screen's composition, so import pickers still running are
    // cancelled if the More screen leaves composition.
    val scope = rememberCoroutineScope()
    // collectAsState recomposes when the sync status changes. A missing sync service gives null
    // here.
    val syncStatus = LocalSync.current?.status?.collectAsState()?.value
    // Null and Disabled both read as local-only, and Busy and Failed have their own texts. Every
    // other status is shown as synced.
    val syncNote = when (syncStatus) {
        null, SyncStatus.Disabled -> Res.string.more_sync_local_only
        SyncStatus.Busy -> Res.string.more_sync_syncing
        is SyncStatus.Failed -> Res.string.more_sync_error
        else -> Res.string.more_sync_synced
    }
    // The AI privacy row appears when either the feature flag is on or an AI service is provided.
    val aiOn = LocalFeatures.current.ai || LocalAi.current != null
    Column(Modifier.fillMaxSize().background(Garrinor.colors.bg).verticalScroll(rememberScrollState())) {
        Txt(stringResource(Res.string.more_title), Modifier.padding(start = 22.dp, top = 18.dp, bottom = 12.dp), Garrinor.colors.text, 26.sp, FontWeight.Bold)
        // Each row pushes its route. The glyph name also forms the row's testTag, so two rows with
        // the same glyph would share a tag.
        MoreRow("key", Res.string.vault_title) { state.push(MobileRoute.Vault) }
        MoreRow("bolt", Res.string.lib_snippets_screen_title) { state.push(MobileRoute.Snippets) }
        MoreRow("checklist", Res.string.runbook_section) { state.push(MobileRoute.Runbooks) }
        MoreRow("swap_horiz", Res.string.more_port_forwarding) { state.push(MobileRoute.Ports) }
        MoreRow("verified_user", Res.string.more_known_hosts) { state.push(MobileRoute.Known) }
        MoreRow("groups", Res.string.more_team) { state.push(MobileRoute.Team) }
        // The sync row is the only one with a note: the status text chosen above, resolved here.
        MoreRow("cloud_sync", Res.string.more_sync, stringResource(syncNote)) { state.push(MobileRoute.Sync) }
        MoreRow("palette", Res.string.appearance_title) { state.push(MobileRoute.Appearance) }
        if (aiOn) MoreRow("auto_awesome", Res.string.more_ai_privacy) { state.push(MobileRoute.Ai) }
        MoreRow("shield", Res.string.settings_security_title) { state.push(MobileRoute.Security) }
        MoreRow("delete", Res.string.more_trash) { state.push(MobileRoute.Trash) }
        MoreRow("info", Res.string.more_about) { state.push(MobileRoute.About) }
        Spacer(Modifier.height(12.dp))
        // The SSH config picker runs in the screen's scope. A null result leaves state.sshImport
        // as it was, and anything else replaces it.
        MoreRow("upload_file", Res.string.conn_import_title) {
            scope.launch { pickAndParseSshConfig()?.let { state.sshImport = it } }
        }
        // The RDP file import works the same way, storing a non-null parse result in
        // state.rdpImport.
        MoreRow("file_open", Res.string.conn_rdp_import_action) {
            scope.launch { pickAndParseRdpFile()?.let { state.rdpImport = it } }
        }
        // A null onLock means the vault cannot lock. Then the lock row and its spacer are both
        // left out.
        if (onLock != null) {
            Spacer(Modifier.height(12.dp))
            MoreRow("lock", Res.string.more_lock, onClick = onLock)
        }
        Spacer(Modifier.height(120.dp))
    }
}

/**
 * Draws one tappable row: a cyan glyph, the label filling the free width, an optional faint note
 * and a trailing chevron. Its testTag is nav.more followed by the glyph name.
 */
@Composable
private fun MoreRow(glyph: String, label: StringResource, note: String? = null, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 2.dp).clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick).testTag("nav.more.$glyph").padding(horizontal = 10.dp, vertical = 13.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Sym(glyph, 21.sp, Garrinor.colors.cyanBright)
        Txt(stringResource(label), Modifier.weight(1f), Garrinor.colors.text, 15.sp, FontWeight.Medium)
        if (note != null) Txt(note, color = Garrinor.colors.faint, fontSize = 12.sp)
        Sym("chevron_right", 18.sp, Garrinor.colors.faint)
    }
}
