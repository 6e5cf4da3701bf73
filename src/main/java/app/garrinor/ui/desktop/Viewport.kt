/*
 * Picks the composable that fills the main desktop area. An overlay value in the state is checked
 * first. If it maps to a screen, that screen is drawn in a full-size box and the function returns.
 * Otherwise the session controller from the composition local and the state's section go to
 * workAreaSection, whose result selects either the remote-desktop list or a box showing one
 * session view.
 */
package app.garrinor.ui.desktop

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.DesktopView
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.UiTags
import app.garrinor.ui.app.asSessionView
import app.garrinor.ui.app.workAreaSection
import app.garrinor.ui.host.HostSection
import app.garrinor.ui.known.KnownHostsView
import app.garrinor.ui.metrics.MonitorView
import app.garrinor.ui.portforward.PortForwardsView
import app.garrinor.ui.runbook.RunbookRunView
import app.garrinor.ui.runbook.RunbooksView
import app.garrinor.ui.session.SessionView
import app.garrinor.ui.sftp.SftpView
import app.garrinor.ui.snippet.SnippetsView
import app.garrinor.ui.teams.TeamsView
import app.garrinor.ui.terminal.CastPlayerView
import app.garrinor.ui.terminal.TerminalView
import app.garrinor.ui.vault.VaultView
import app.garrinor.ui.vnc.RemoteDesktopsView

/**
 * Основной viewport: сначала app-level экран (если выбран), иначе рабочая область,
 * которую определяет активная сессия и выбранная секция.
 */
@Composable
fun Viewport(state: DesktopDesignState) {
    // App-level секции (Snippets/Runbooks/…) показываются поверх рабочей области; сессионные виды
    // (Terminal/Sftp/Monitor) своего экрана здесь не имеют и уходят в рабочую область ниже.
    state.appOverlay?.let { overlay ->
        val screen: (@Composable () -> Unit)? = when (overlay) {
            DesktopView.Ports -> { @Composable { PortForwardsView() } }
            DesktopView.Snippets -> { @Composable { SnippetsView(state) } }
            DesktopView.Runbooks -> { @Composable { RunbooksView(state) } }
            DesktopView.Vault -> { @Composable { VaultView() } }
            DesktopView.Known -> { @Composable { KnownHostsView() } }
            DesktopView.Teams -> { @Composable { TeamsView() } }
            // The when is used as a value without an else branch, so it must cover every
            // DesktopView entry. A new entry has to be mapped here, either to a screen or to null
            // to fall through.
            DesktopView.Terminal,
            DesktopView.Sftp,
            DesktopView.Monitor, -> null
        }
        if (screen != null) {
            Box(
                modifier = Modifier.fillMaxSize().testTag(UiTags.screen(overlay)),
                contentAlignment = Alignment.TopStart,
            ) { screen() }
            // This early return means the work area below is not composed at all while an overlay
            // screen is shown.
            return
        }
    }

    // The controller can be null. Then active is null, and the terminal branch falls back to
    // state.view.
    val controller = LocalSessions.current
    val active = controller?.active
    val section = workAreaSection(active, state.section)
    when (section) {
        HostSection.RemoteDesktops -> Box(
            modifier = Modifier.fillMaxSize().testTag(UiTags.screen(HostSection.RemoteDesktops)),
            contentAlignment = Alignment.TopStart,
        ) { RemoteDesktopsView(state) }

        HostSection.Terminal -> {
            // Вид активной терминальной вкладки; без неё — вид из state.
            val live = controller?.activeTerminal
            // The live tab's view wins over the state. If state.view is Sftp but the active
            // terminal tab reports Terminal, TerminalView is shown.
            val view = live?.view ?: state.view.asSessionView()
            // The test tag is keyed by the resolved session view, so the tag changes whenever the
            // shown view changes.
            Box(
                modifier = Modifier.fillMaxSize().testTag(UiTags.screen(view)),
                contentAlignment = Alignment.TopStart,
            ) {
                // Each SessionView entry maps to exactly one composable.
                when (view) {
                    SessionView.Sftp -> SftpView()
                    SessionView.Runbook -> RunbookRunView(state)
                    SessionView.Monitor -> MonitorView(state)
                    SessionView.Vnc -> TerminalView(state) // VNC-сессия пока показывается терминальным видом
                    SessionView.Player -> CastPlayerView()
                    SessionView.Terminal -> TerminalView(state)
                }
            }
        }
    }
}
