/*
 * Picks the screen for each pushed MobileRoute. Routes that reuse a wide-layout view are wrapped
 * by MobilePushScreen, which adds a back header that pops the route; the other routes draw their
 * own screens. The Files and remote desktop screens read the active session from LocalSessions.
 * mobileFilesMode sorts the focused terminal's connection state into a mode. The desktop screen
 * branches on its controller state to show a notice, the live screen with a trackpad, or the last
 * frame after a disconnect.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.LocalSftpPrefs
import app.garrinor.ui.app.MobileDesignState
import app.garrinor.ui.app.MobileRoute
import app.garrinor.ui.app.SftpPrefs
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_known_title
import app.garrinor.ui.generated.resources.more_port_forwarding
import app.garrinor.ui.generated.resources.more_team
import app.garrinor.ui.generated.resources.rd_disconnect
import app.garrinor.ui.generated.resources.rd_no_session
import app.garrinor.ui.generated.resources.rd_pick_to_connect
import app.garrinor.ui.generated.resources.rd_screen_title
import app.garrinor.ui.generated.resources.sftp_connecting
import app.garrinor.ui.generated.resources.sftp_files_title
import app.garrinor.ui.generated.resources.vault_title
import app.garrinor.ui.generated.resources.vnc_connecting
import app.garrinor.ui.generated.resources.vnc_connection_lost
import app.garrinor.ui.generated.resources.vnc_session_closed
import app.garrinor.ui.immersive.ImmersiveScreen
import app.garrinor.ui.known.KnownHostsView
import app.garrinor.ui.remote.RemoteDesktopUiState
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.sftp.SftpView
import app.garrinor.ui.teams.TeamsView
import app.garrinor.ui.theme.Garrinor
import app.garrinor.ui.tunnel.TunnelsView
import app.garrinor.ui.vault.VaultView
import app.garrinor.ui.vnc.RemoteScreenWithBar
import app.garrinor.ui.vnc.VncSurface
import app.garrinor.ui.vnc.VncTrackpad
import app.garrinor.ui.vnc.vncFailureText
import org.jetbrains.compose.resources.stringResource

/** The screen of a pushed [route]; routes with a shared screen show it under a back header. */
@Composable
fun MobileRoutePane(state: MobileDesignState, route: MobileRoute) {
    when (route) {
        MobileRoute.Terminal -> MobileTerminalScreen(state)
        MobileRoute.Vnc -> MobileVncScreen(state)
        MobileRoute.Files -> MobileFilesScreen(state)
        MobileRoute.HostDetail -> MobileHostDetailScreen(state)
        MobileRoute.Vault -> MobilePushScreen(state, stringResource(Res.string.vault_title)) { VaultView() }
        MobileRoute.Snippets -> MobileSnippetsScreen(state)
        MobileRoute.Runbooks -> MobileRunbooksScreen(state)
        MobileRoute.Ports -> MobilePushScreen(state, stringResource(Res.string.more_port_forwarding)) { TunnelsView(compact = true) }
        MobileRoute.Known -> MobilePushScreen(state, stringResource(Res.string.lib_known_title)) { KnownHostsView() }
        MobileRoute.Team -> MobilePushScreen(state, stringResource(Res.string.more_team)) { TeamsView() }
        MobileRoute.Appearance -> MobileAppearanceScreen(state)
        MobileRoute.Sync -> MobileSyncScreen(state)
        MobileRoute.Ai -> MobileAiScreen(state)
        MobileRoute.Security -> MobileSecurityScreen(state)
        MobileRoute.Trash -> MobileTrashScreen(state)
        MobileRoute.About -> MobileAboutScreen(state)
    }
}

/** A shared screen under the back header [title]. */
@Composable
private fun MobilePushScreen(state: MobileDesignState, title: String, content: @Composable ColumnScope.() -> Unit) {
    // The inner column takes weight(1f), so the content fills the height under the header. Content
    // can then use weight in its own ColumnScope, as the remote desktop box does.
    Column(Modifier.fillMaxSize().background(Garrinor.colors.bg)) {
        MobilePushHeader(title, state::pop)
        Column(Modifier.fillMaxWidth().weight(1f), content = content)
    }
}

/** What the Files route can show for the active session. */
internal fun mobileFilesMode(sessions: SessionsController?): MobileFilesMode {
    // Without a sessions provider, Files shows its preview.
    if (sessions == null) return MobileFilesMode.Preview
    // If there is no active terminal, no focused pane or no controller, the subject is null and
    // the result is NoSession. Any state other than Connected or Connecting also gives NoSession.
    // Connected is matched by type, while Connecting is matched as a single value.
    return when (sessions.activeTerminal?.focusedPane?.controller?.uiState) {
        is ConnectionUiState.Connected -> MobileFilesMode.Live
        ConnectionUiState.Connecting -> MobileFilesMode.Connecting
        else -> MobileFilesMode.NoSession
    }
}

/**
 * The remote files of the active session ([SftpView]) without the optional modified column, so
 * each name keeps room in the side-by-side panes of a phone; a note while it still connects.
 */
@Composable
private fun MobileFilesScreen(state: MobileDesignState) {
    val sessions = LocalSessions.current
    MobilePushScreen(state, stringResource(Res.string.sftp_files_title)) {
        // Only the connecting state shows a notice. Every other mode renders SftpView. The
        // notice's subtitle comes from the active session's focused pane and is empty when there
        // is none.
        if (mobileFilesMode(sessions) == MobileFilesMode.Connecting) {
            MobileTerminalNotice("sync", stringResource(Res.string.sftp_connecting), sessions?.active?.focusedPane?.subtitle.orEmpty())
        } else {
            // The prefs are replaced only for this subtree. showModified is turned off, and every
            // other SftpPrefs field keeps its constructor default.
            CompositionLocalProvider(LocalSftpPrefs provides SftpPrefs(showModified = false)) { SftpView() }
        }
    }
}

/**
 * The remote desktop of the active desktop tab, with a disconnect at the foot; live, it shows the
 * wide layout's remote bar, whose full-screen button hides the system bars in sessions.
 */
@Composable
private fun MobileVncScreen(state: MobileDesignState) {
    val sessions = LocalSessions.current
    val tab = sessions?.activeDesktop
    // ImmersiveScreen and the remote bar's full-screen button read and flip the same state flag,
    // so the button's toggle reaches the system bars.
    ImmersiveScreen(state.hideSessionSystemBars)
    // The title is the focused pane's display title, or a generic remote desktop title when no
    // desktop tab is active.
    MobilePushScreen(state, tab?.focusedPane?.displayTitle ?: stringResource(Res.string.rd_screen_title)) {
        Box(Modifier.fillMaxWidth().weight(1f).background(Garrinor.colors.terminalBg)) {
            // The state is null when there is no desktop tab, no focused pane or no VNC
            // controller. All three cases show the same "no session" notice.
            when (val ui = tab?.focusedPane?.vncController?.uiState) {
                null -> MobileTerminalNotice("desktop_windows", stringResource(Res.string.rd_no_session), stringResource(Res.string.rd_pick_to_connect))
                RemoteDesktopUiState.Connecting -> MobileTerminalNotice("sync", stringResource(Res.string.vnc_connecting), tab.focusedPane.subtitle)
                // The wide layout's screen and bar, the pointer steered by a trackpad.
                is RemoteDesktopUiState.Connected -> key(ui.screen) {
                    // The trailing lambda closes the tab by its id and then pops the route, the
                    // same as the disconnect button below.
                    RemoteScreenWithBar(
                        ui.screen, state.hideSessionSystemBars, { state.hideSessionSystemBars = !state.hideSessionSystemBars },
                        remember { VncTrackpad(ui.screen.desktopSize) },
                    ) { sessions.close(tab.id); state.pop() }
                }
                is RemoteDesktopUiState.Error -> MobileTerminalNotice("error", vncFailureText(ui.failure), ui.detail, Garrinor.colors.sunset)
                is RemoteDesktopUiState.Disconnected -> {
                    // After a disconnect the last frame stays visible but cannot be used, with the
                    // notice drawn over it. cleanExit chooses between the "session closed" text
                    // and the "connection lost" text.
                    VncSurface(ui.screen, interactive = false)
                    MobileTerminalNotice(
                        "link_off",
                        stringResource(if (ui.cleanExit) Res.string.vnc_session_closed else Res.string.vnc_connection_lost),
                        "", Garrinor.colors.sunset,
                    )
                }
            }
        }
        // The disconnect button is shown whenever a desktop tab exists, including in the error and
        // disconnected states.
        if (tab != null) {
            MobileSheetButton(
                stringResource(Res.string.rd_disconnect),
                { sessions.close(tab.id); state.pop() },
                Modifier.fillMaxWidth().padding(12.dp), glyph = "power_settings_new", primary = false, destructive = true,
            )
        }
    }
}
