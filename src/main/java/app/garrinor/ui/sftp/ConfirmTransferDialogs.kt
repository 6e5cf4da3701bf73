/*
 * Confirms a copy or move between panes with one shared dialog. The two public entry points differ
 * only in the question and button texts they pass. The private dialog builds the sentence about
 * what goes where and draws Cancel and the action button. This code only asks; it reports the
 * choice through onConfirm or onDismiss.
 */
package app.garrinor.ui.sftp

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.garrinor.shared.files.FileItem
import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.DialogCard
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.sftp_cancel
import app.garrinor.ui.generated.resources.sftp_copy
import app.garrinor.ui.generated.resources.sftp_copy_to_q
import app.garrinor.ui.generated.resources.sftp_items_count
import app.garrinor.ui.generated.resources.sftp_move
import app.garrinor.ui.generated.resources.sftp_move_to_q
import app.garrinor.ui.generated.resources.sftp_transfer_body
import app.garrinor.ui.generated.resources.sftp_what_single
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** Asks before copying [items] to the [destinationLabel] pane's folder [destinationPath]. */
@Composable
fun ConfirmCopyDialog(
    items: List<FileItem>,
    destinationLabel: String,
    destinationPath: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) = ConfirmTransferDialog(Res.string.sftp_copy_to_q, Res.string.sftp_copy, items, destinationLabel, destinationPath, onConfirm, onDismiss)

/** Asks before moving [items] to the [destinationLabel] pane's folder [destinationPath]. */
@Composable
fun ConfirmMoveDialog(
    items: List<FileItem>,
    destinationLabel: String,
    destinationPath: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) = ConfirmTransferDialog(Res.string.sftp_move_to_q, Res.string.sftp_move, items, destinationLabel, destinationPath, onConfirm, onDismiss)

/**
 * Takes string resources for the question and the button, so copy and move share the same layout
 * and counting rules.
 */
@Composable
private fun ConfirmTransferDialog(
    question: StringResource,
    action: StringResource,
    items: List<FileItem>,
    destinationLabel: String,
    destinationPath: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A single item is described by name and anything else by count. Three items use the count
    // string with 3, and an empty list uses it with 0.
    val what = items.singleOrNull()?.let { stringResource(Res.string.sftp_what_single, it.name) }
        ?: stringResource(Res.string.sftp_items_count, items.size)
    // The question is filled in with the destination pane's label. A null destinationPath becomes
    // an empty string in the body.
    DialogCard(
        stringResource(question, destinationLabel),
        stringResource(Res.string.sftp_transfer_body, what, destinationPath.orEmpty()),
        onDismiss,
    ) {
        CancelButton(stringResource(Res.string.sftp_cancel), onDismiss)
        // The 8 dp start padding separates the action button from Cancel. Tapping it calls
        // onConfirm with no arguments, so the caller must already hold the items and the
        // destination.
        PrimaryButton(stringResource(action), onConfirm, Modifier.padding(start = 8.dp))
    }
}
