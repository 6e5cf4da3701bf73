package app.garrinor.ui.share

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.shared.terminal.TerminalSession
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.app.LocalSharedSessions
import app.garrinor.ui.app.LocalShowTerminal
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.InitialsAvatar
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.share_join
import app.garrinor.ui.generated.resources.share_none_live
import app.garrinor.ui.generated.resources.share_started_by
import app.garrinor.ui.generated.resources.share_unnamed
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.theme.Garrinor

import org.jetbrains.compose.resources.stringResource

/** The shared sessions of team [teamId], refreshed from [controller] whenever the team changes. Shows nothing when there
 *  is no [controller]. */
@Composable
fun SharedSessionsList(
    teamId: String,
    controller: SharedSessionsController?,
    onJoin: (SharedSessionUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returns before the effect is registered, so no refresh is attempted without a controller.
    if (controller == null) return
    // Keyed on teamId only: switching teams triggers a new refresh, but a new controller instance
    // for the same team does not.
    LaunchedEffect(teamId) { controller.refresh() }
    // The controller may hold shares of other teams; only this team's are shown, so an empty
    // result here can still mean other teams have live shares.
    val shares = controller.shares.filter { it.teamId == teamId }
    SharedSessionRows(shares, controller.failure, onJoin, modifier)
}

@Composable
fun SharedSessionRows(
    shares: List<SharedSessionUi>,
    failure: ShareFailure?,
    onJoin: (SharedSessionUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        when {
            // Nothing to list and a failure to report: show the failure instead of the empty-list text.
            shares.isEmpty() && failure != null -> Txt(shareFailureText(failure), color = Garrinor.colors.sunset, fontSize = 11.5.sp)
            shares.isEmpty() -> Txt(stringResource(Res.string.share_none_live), color = Garrinor.colors.faint, fontSize = 11.5.sp)
            else -> shares.forEach { ui -> SharedSessionRow(ui, onJoin = { onJoin(ui) }) }
        }
    }
}

@Composable
private fun SharedSessionRow(ui: SharedSessionUi, onJoin: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().background(Garrinor.colors.surface2, RoundedCornerShape(8.dp)).padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically,
    ) {
        InitialsAvatar(ui.hostAccountId, size = 26.dp)
        // Weight lets the text column take the remaining width, keeping the join button at the
        // row's end.
        Column(Modifier.weight(1f)) {
            Txt(ui.label.ifBlank { stringResource(Res.string.share_unnamed) }, color = Garrinor.colors.text, fontSize = 12.5.sp)
            Txt(stringResource(Res.string.share_started_by, ui.hostAccountId, ui.viewers), color = Garrinor.colors.dim, fontSize = 11.sp)
        }
        GhostButton(stringResource(Res.string.share_join), onClick = onJoin, icon = "visibility")
    }
}

/** The "join a shared session" action for [SharedSessionRow]'s button: joins the share, opens the viewer as a Sessions
 *  pane via the [SessionsController], and reveals the terminal. No-op when there is no shared-sessions controller. */
@Composable
fun rememberJoinSharedSession(): (SharedSessionUi) -> Unit {
    val shares = LocalSharedSessions.current
    val sessions = LocalSessions.current
    val showTerminal = LocalShowTerminal.current
    val unshared = stringResource(Res.string.share_unnamed)
    // Keyed on everything the lambda captures, so a new controller, sessions holder, terminal
    // callback or locale string yields a fresh action instead of one bound to stale values.
    return remember(shares, sessions, unshared, showTerminal) {
        { share ->
            shares?.join(
                entry = share,
                onJoined = { viewer ->
                    showWatchedSession(sessions, share.label.ifBlank { unshared }, share.hostAccountId, viewer, { shares.trackWatching(it, viewer) }, showTerminal)
                },
                onFailed = { /* failures are ignored here */ },
            )
        }
    }
}

/** Open [viewer] as a Sessions pane titled [title]/[subtitle], pass the new pane id to [onPaneOpened], and reveal the
 *  terminal. No-op when there's no [sessions] controller or no pane was opened. */
fun showWatchedSession(sessions: SessionsController?, title: String, subtitle: String, viewer: TerminalSession, onPaneOpened: (String) -> Unit, showTerminal: () -> Unit) {
    val controller = sessions ?: return
    // No pane id means nothing was opened, so neither the callback nor the terminal reveal runs.
    val paneId = controller.openShared(title, subtitle, viewer) ?: return
    // The pane id is reported before the terminal is revealed, so tracking is registered for the
    // pane the user is about to see.
    onPaneOpened(paneId)
    showTerminal()
}
