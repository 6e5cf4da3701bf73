package app.garrinor.ui.connection

import androidx.compose.runtime.Composable
import app.garrinor.shared.mosh.MoshSetupException
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.mosh_err_bootstrap
import app.garrinor.ui.generated.resources.mosh_err_bootstrap_no_output
import app.garrinor.ui.generated.resources.mosh_err_locale
import app.garrinor.ui.generated.resources.mosh_err_not_installed
import app.garrinor.ui.generated.resources.mosh_err_udp
import app.garrinor.ui.generated.resources.term_connection_failed
import org.jetbrains.compose.resources.stringResource

/**
 * Human-readable text for a failed connection. `@Composable` so each string key
 * resolves from Compose Resources.
 *
 * A host-key refusal or a serial problem gets its own text first; otherwise a
 * Mosh failure renders from [ConnectionUiState.Error.moshReason] and
 * [ConnectionUiState.Error.moshDetail]. The generic fallback is reached only
 * when [ConnectionUiState.Error.moshReason] is null.
 */
@Composable
fun connectionErrorText(error: ConnectionUiState.Error): String {
    // A host-key refusal has its own text, including the hop it happened on.
    error.hostKeyRefusal?.let {
        // Host-key refusal is checked first, so it wins even when a serial or Mosh reason is also
        // set.
        return hostKeyRefusalLine(it, error.hostKeyRefusalOnHop)
    }

    // A direct-serial open/configure failure has its own classified text, keyed on
    // the typed problem plus the device/OS detail.
    error.serialProblem?.let {
        // Serial is checked before the Mosh reason, so a serial failure never shows Mosh text.
        return serialProblemText(it, error.serialDetail)
    }

    // Reaching past this point means no host-key or serial text applied and moshReason is set.
    val reason = error.moshReason ?: run {
        // Generic, non-Mosh failure: prefer the message when present, else the
        // fixed text. The conn_error_failed strings read "Mosh didn't start", so not those.
        return if (error.message.isNullOrBlank()) stringResource(Res.string.term_connection_failed)
        else error.message
    }
    // The when has no else branch, so a new Reason value fails to compile here until it gets its
    // own text.
    return when (reason) {
        MoshSetupException.Reason.SERVER_NOT_INSTALLED ->
            stringResource(Res.string.mosh_err_not_installed)
        MoshSetupException.Reason.LOCALE_UNSUPPORTED ->
            stringResource(Res.string.mosh_err_locale)
        MoshSetupException.Reason.UDP_UNREACHABLE ->
            stringResource(Res.string.mosh_err_udp, error.moshDetail ?: "60000\u201361000")
        // A blank detail counts as no output, so the message never ends with an empty quote of
        // server output.
        MoshSetupException.Reason.BOOTSTRAP_FAILED ->
            if (error.moshDetail.isNullOrBlank()) stringResource(Res.string.mosh_err_bootstrap_no_output)
            else stringResource(Res.string.mosh_err_bootstrap, error.moshDetail)
    }
}
