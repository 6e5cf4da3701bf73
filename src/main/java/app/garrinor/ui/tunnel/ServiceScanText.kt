package app.garrinor.ui.tunnel

import androidx.compose.runtime.Composable
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ports_service_port
import org.jetbrains.compose.resources.stringResource

/** Localized text for a scan failure, falling back to the raw message. */
@Composable
internal fun serviceScanFailureText(state: ServiceScanState.Failed): String =
    state.reason?.let { tunnelUnavailableText(it) } ?: state.message.orEmpty()

/** The main label for a discovered service: the process name, or a
 * port-based fallback when the process is unknown. */
@Composable
fun serviceLabel(service: ListeningService): String =
    service.process ?: stringResource(Res.string.ports_service_port, service.port)
