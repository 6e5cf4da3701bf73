package app.garrinor.ui.connection

import androidx.compose.runtime.Composable
import app.garrinor.shared.serial.SerialProblem
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_serial_err_configure
import app.garrinor.ui.generated.resources.conn_serial_err_not_found
import app.garrinor.ui.generated.resources.conn_serial_err_open
import app.garrinor.ui.generated.resources.conn_serial_err_permission
import app.garrinor.ui.generated.resources.conn_serial_err_unsupported
import org.jetbrains.compose.resources.stringResource

/**
 * Human-readable text for a failed direct-serial open/configure. `@Composable`
 * so each `conn_serial_err_*` key resolves from Compose Resources.
 *
 * Every arm except [SerialProblem.UNSUPPORTED] interpolates [port]; a null
 * [port] renders as an empty string.
 */
@Composable
fun serialProblemText(problem: SerialProblem, port: String?): String {
    // Mapping null to an empty string keeps each format argument non-null; the message just shows
    // no device name.
    val device = port ?: ""
    // The when has no else branch, so a new SerialProblem must get its own string key before this
    // compiles.
    return when (problem) {
        // Unsupported is the only case that takes no device argument.
        SerialProblem.UNSUPPORTED -> stringResource(Res.string.conn_serial_err_unsupported)
        SerialProblem.PORT_NOT_FOUND -> stringResource(Res.string.conn_serial_err_not_found, device)
        SerialProblem.PERMISSION_DENIED -> stringResource(Res.string.conn_serial_err_permission, device)
        SerialProblem.OPEN_FAILED -> stringResource(Res.string.conn_serial_err_open, device)
        SerialProblem.CONFIGURE_FAILED -> stringResource(Res.string.conn_serial_err_configure, device)
    }
}
