/*
 * Applies the production guard across the UI: a lookup of which saved hosts are production, a red
 * outline and badge for them, and confirmations before connecting, broadcasting or running a held
 * command. ProdGuardSync pushes a ProductionGuardPolicy into each live terminal's guard, and
 * ProdCommandGate releases or dismisses the command that guard holds pending. Production status
 * comes from LocalHosts, so everything follows the host list as it reloads.
 */
package app.garrinor.ui.host

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import app.garrinor.shared.guard.ProductionGuardPolicy
import app.garrinor.shared.host.Host
import app.garrinor.ui.app.LocalHosts
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.design.Badge
import app.garrinor.ui.design.ConfirmActionDialog
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.guard_prod_broadcast_confirm
import app.garrinor.ui.generated.resources.guard_prod_broadcast_message
import app.garrinor.ui.generated.resources.guard_prod_broadcast_title
import app.garrinor.ui.generated.resources.guard_prod_command_confirm
import app.garrinor.ui.generated.resources.guard_prod_command_host
import app.garrinor.ui.generated.resources.guard_prod_command_title
import app.garrinor.ui.generated.resources.guard_prod_connect_confirm
import app.garrinor.ui.generated.resources.guard_prod_connect_message
import app.garrinor.ui.generated.resources.guard_prod_connect_title
import app.garrinor.ui.generated.resources.guard_prod_snippet_message
import app.garrinor.ui.generated.resources.guard_prod_snippet_title
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.session.Tab
import app.garrinor.ui.terminal.TerminalScreenState
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** Whether the saved host [hostId] is production. */
@Composable
fun isProdHostId(hostId: String?): Boolean = rememberProductionLookup()(hostId)

/** [isProdHostId] on a nullable id. */
@Composable
@JvmName("isProdHostIdOf")
fun String?.isProdHostId(): Boolean = isProdHostId(this)

/** A lookup from host id to "is production" over the current saved hosts. */
@Composable
fun rememberProductionLookup(): (String?) -> Boolean {
    // Without a LocalHosts provider the list is empty and no id counts as production.
    val hosts = LocalHosts.current?.hosts.orEmpty()
    // The set of ids is rebuilt only when the host list changes, not on every recomposition.
    return remember(hosts) {
        // The semicolon is needed: without it Kotlin would read the next line's lambda as a
        // trailing lambda passed to toSet().
        val prod = hosts.filter { it.isProdHost() }.map { it.id }.toSet();
        { id: String? -> id != null && id in prod }
    }
}

/** The red outline of a production session. */
fun Modifier.prodOutline(production: Boolean): Modifier =
    if (!production) this else composed { border(2.dp, Garrinor.colors.sunset) }

/** Asks before connecting to (or running a snippet on) a production host. */
@Composable
fun ProdConnectDialog(request: ProdConnectRequest, onDismiss: () -> Unit) {
    // A request carrying a line is a snippet run and gets the snippet title and message; otherwise
    // the connect texts are used.
    val snippet = request.line != null
    // On confirm the dialog is dismissed before onProceed runs, so the caller's request state is
    // cleared first.
    ConfirmActionDialog(
        title = stringResource(if (snippet) Res.string.guard_prod_snippet_title else Res.string.guard_prod_connect_title),
        body = stringResource(
            if (snippet) Res.string.guard_prod_snippet_message else Res.string.guard_prod_connect_message,
            request.host.label,
        ),
        confirmLabel = stringResource(Res.string.guard_prod_connect_confirm),
        onConfirm = {
            onDismiss()
            request.onProceed()
        },
        onDismiss = onDismiss,
    )
}

/** The live terminal of a pane, if it has one. */
private val ConnectionUiState.terminalOrNull: TerminalScreenState?
    get() = when (this) {
        is ConnectionUiState.Connected -> terminal
        is ConnectionUiState.Disconnected -> terminal
        else -> null
    }

/**
 * Keeps every session's command guard in step with its host: on while [enabled] and the host is
 * production, off otherwise.
 */
@Composable
fun ProdGuardSync(sessions: SessionsController?, enabled: Boolean) {
    // Policies are worked out during composition, but they are written to the terminals only in
    // SideEffect, after the composition is applied.
    val isProd = rememberProductionLookup()
    val policies = sessions?.tabs.orEmpty().flatMap { tab ->
        tab.panes.mapNotNull { pane ->
            pane.controller.uiState.terminalOrNull?.let { it to ProductionGuardPolicy(enabled && isProd(pane.hostId)) }
        }
    }
    SideEffect {
        // The policy is written only when it differs, so an unchanged guard isn't assigned again
        // on every recomposition.
        policies.forEach { (terminal, policy) -> if (terminal.guard.policy != policy) terminal.guard.policy = policy }
    }
}

/** The focused terminal of [tab] when it holds a command for confirmation. */
private fun heldTerminal(tab: Tab?): TerminalScreenState? =
    tab?.focusedPane?.controller?.uiState?.terminalOrNull?.takeIf { it.guard.pending != null }

/** Whether the production command card of [active] is showing. */
fun prodGuardDialogOpen(active: Tab?): Boolean = heldTerminal(active) != null

/** The card for a risky command held in [activeSession]: run it or drop it. */
@Composable
fun ProdCommandGate(activeSession: Tab?) {
    // Nothing is shown unless the focused pane of the active tab holds a command, the same test
    // prodGuardDialogOpen uses.
    val terminal = heldTerminal(activeSession) ?: return
    val command = terminal.guard.pending?.command ?: return
    // The pane's title stands in the message as the host name.
    val host = activeSession?.focusedPane?.title.orEmpty()
    ConfirmActionDialog(
        title = stringResource(Res.string.guard_prod_command_title),
        body = stringResource(Res.string.guard_prod_command_host, host) + "\n\n" + command,
        confirmLabel = stringResource(Res.string.guard_prod_command_confirm),
        onConfirm = { terminal.releaseHeld() },
        onDismiss = { terminal.guard.dismiss() },
    )
}

/** Asks before sending [command] to sessions of which [productionCount] are production. */
@Composable
fun ProdBroadcastDialog(
    command: String,
    productionCount: Int = 0,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit = {},
    targetCount: Int = productionCount,
    onCancel: () -> Unit = onDismiss,
) {
    // The body counts targetCount, which defaults to productionCount. Dismissal goes to onCancel,
    // which defaults to onDismiss.
    ConfirmActionDialog(
        title = stringResource(Res.string.guard_prod_broadcast_title),
        body = stringResource(Res.string.guard_prod_broadcast_message, targetCount) + "\n\n" + command,
        confirmLabel = stringResource(Res.string.guard_prod_broadcast_confirm),
        onConfirm = onConfirm,
        onDismiss = onCancel,
    )
}

/** The small "PROD" marker on a production host's row. */
@Composable
fun ProdBadge(modifier: Modifier = Modifier) {
    // The background is the sunset colour at 16% alpha behind sunset text, with a small start
    // padding.
    Badge("PROD", bg = Garrinor.colors.sunset.copy(alpha = 0.16f), fg = Garrinor.colors.sunset, modifier = modifier.padding(start = 2.dp))
}
