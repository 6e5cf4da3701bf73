/*
 * Shows a confirmation dialog before a host is deleted, with the host's label in both the title
 * and the body; the user's choice comes back through the two callbacks.
 */
package app.garrinor.ui.host

import androidx.compose.runtime.Composable
import app.garrinor.shared.host.Host
import app.garrinor.ui.design.ConfirmActionDialog
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_delete
import app.garrinor.ui.generated.resources.shell_delete_host_body
import app.garrinor.ui.generated.resources.shell_delete_host_title
import org.jetbrains.compose.resources.stringResource

/** Asks before moving [host] to the trash. */
@Composable
fun DesktopDeleteHostDialog(host: Host, onCancel: () -> Unit, onConfirm: () -> Unit) {
    // Dismissing the dialog counts as cancelling: both paths end in onCancel.
    ConfirmActionDialog(
        title = stringResource(Res.string.shell_delete_host_title, host.label),
        body = stringResource(Res.string.shell_delete_host_body, host.label),
        confirmLabel = stringResource(Res.string.shell_delete),
        onConfirm = onConfirm,
        onDismiss = onCancel,
    )
}
