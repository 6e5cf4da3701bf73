package app.garrinor.ui.tunnel

import androidx.compose.runtime.Composable
import app.garrinor.ui.connection.jumpProblemText
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_tunnel_error_host_missing
import app.garrinor.ui.generated.resources.conn_tunnel_error_no_credential
import org.jetbrains.compose.resources.stringResource

/** Localised text of an Unavailable reason. Overlays raw [TunnelUnavailable] (see [TunnelStatus]). */
@Composable
fun tunnelUnavailableText(reason: TunnelUnavailable): String =
    when (reason) {
        TunnelUnavailable.HostNotFound -> stringResource(Res.string.conn_tunnel_error_host_missing)
        TunnelUnavailable.NoCredential -> stringResource(Res.string.conn_tunnel_error_no_credential)
        is TunnelUnavailable.Jump -> jumpProblemText(reason.problem)
    }

/**
 * Localised failure text when the status carries a reason, otherwise the raw
 * [TunnelStatus.Failed.message] as is.
 */
@Composable
fun tunnelFailureText(status: TunnelStatus.Failed): String? {
    // Copied to a local so the null check smart-casts; a property from another class would not.
    val reason = status.reason
    // The elvis fallback returns the raw message when there is no reason; with a reason the
    // localised text always wins, since tunnelUnavailableText never returns null.
    return (if (reason != null) tunnelUnavailableText(reason) else null) ?: status.message
}
