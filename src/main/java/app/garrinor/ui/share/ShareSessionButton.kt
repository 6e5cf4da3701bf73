package app.garrinor.ui.share

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.window.Popup
import app.garrinor.shared.share.ShareFrame
import app.garrinor.ui.app.LocalSessionShare
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.design.MenuItem
import app.garrinor.ui.design.MenuPanel
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.share_session
import app.garrinor.ui.generated.resources.share_session_stop
import app.garrinor.ui.session.Session
import kotlinx.coroutines.flow.SharedFlow
import org.jetbrains.compose.resources.stringResource

/**
 * [button] with the share menu of [session] under it, opened by each emission of [requests]: one
 * entry that shares the connected terminal with the first shareable team, or stops a live share;
 * with neither, no entry is offered.
 */
@Composable
fun ShareSessionButton(session: Session?, requests: SharedFlow<Unit>, button: @Composable () -> Unit) {
    val controller = LocalSessionShare.current
    val team = shareableTeams().firstOrNull()
    val live = controller?.state is ShareUiState.Live
    val terminal = (session?.controller?.uiState as? ConnectionUiState.Connected)?.terminal
    val open = remember(session) { mutableStateOf(false) }
    LaunchedEffect(requests, live, terminal) { requests.collect(ShareSessionButtonCollector(live, terminal, open)) }
    Box {
        button()
        if (open.value && (live || team != null)) {
            Popup(alignment = Alignment.TopEnd, onDismissRequest = { open.value = false }) {
                MenuPanel {
                    MenuItem(stringResource(if (live) Res.string.share_session_stop else Res.string.share_session)) {
                        open.value = false
                        if (live) {
                            controller?.stop()
                        } else if (team != null && session != null && terminal != null && controller != null) {
                            controller.share(
                                teamRaw = team.first,
                                teamName = team.second,
                                sessionId = session.id,
                                sessionName = if (session.displayTitle.isBlank()) session.subtitle else session.displayTitle,
                                source = ShareSource(
                                    onGridChanged = terminal.ptyOutput,
                                    rawPty = { terminal.shareSnapshot() },
                                    currentSize = { ShareFrame.Resize(terminal.cols, terminal.rows) },
                                    connectionState = terminal.state,
                                    toShell = SharedInputSender(terminal),
                                ),
                                viewersWatchOnly = viewersMayOnlyWatch(terminal.guardPolicy),
                            )
                        }
                    }
                }
            }
        }
    }
}
