/*
 * Maps each terminal status to its localized status-line text through a Compose string resource,
 * so the text follows the current locale and must be called from composable code. Because the when
 * is exhaustive, adding a status value will not compile until a resource is mapped for it.
 */
package app.garrinor.ui.mobile

import androidx.compose.runtime.Composable

import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.term_status_closed
import app.garrinor.ui.generated.resources.term_status_connected
import app.garrinor.ui.generated.resources.term_status_connecting
import app.garrinor.ui.generated.resources.term_status_disconnected
import app.garrinor.ui.generated.resources.term_status_no_session

import org.jetbrains.compose.resources.stringResource

/** Statuszeilen-Text (lokalisiert). */
@Composable
fun mobileTerminalStatusText(status: MobileTerminalStatus): String = stringResource(
    when (status) {
        // Each branch only picks a resource key, and stringResource resolves it.
        MobileTerminalStatus.Connected -> Res.string.term_status_connected
        MobileTerminalStatus.Connecting -> Res.string.term_status_connecting
        MobileTerminalStatus.Disconnected -> Res.string.term_status_disconnected
        MobileTerminalStatus.Closed -> Res.string.term_status_closed
        MobileTerminalStatus.NoSession -> Res.string.term_status_no_session
    },
)
