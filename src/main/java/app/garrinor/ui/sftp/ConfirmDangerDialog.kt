package app.garrinor.ui.sftp

import androidx.compose.runtime.Composable
import app.garrinor.ui.design.ConfirmActionDialog

/** Asks before a step that destroys or replaces data; [confirmLabel] is drawn as a danger button. */
@Composable
fun ConfirmDangerDialog(
    title: String,
    body: String,
    confirmLabel: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) = ConfirmActionDialog(title = title, body = body, confirmLabel = confirmLabel, onConfirm = onConfirm, onDismiss = onDismiss)
