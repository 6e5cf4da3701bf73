/*
 * Chooses the wording of a delete confirmation from the selection and shows it through
 * ConfirmDangerDialog with a delete button. A single item is named, while several are counted,
 * with a different body when any of them is a folder.
 */
package app.garrinor.ui.sftp

import androidx.compose.runtime.Composable
import app.garrinor.shared.files.FileItem
import app.garrinor.shared.files.FileItemType
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.sftp_delete
import app.garrinor.ui.generated.resources.sftp_delete_file_body
import app.garrinor.ui.generated.resources.sftp_delete_file_q
import app.garrinor.ui.generated.resources.sftp_delete_folder_body
import app.garrinor.ui.generated.resources.sftp_delete_folder_q
import app.garrinor.ui.generated.resources.sftp_delete_items_body
import app.garrinor.ui.generated.resources.sftp_delete_items_dirs_body
import app.garrinor.ui.generated.resources.sftp_delete_items_q
import org.jetbrains.compose.resources.stringResource

/**
 * Asks before deleting [items]: one file or folder by name (a folder warns that its contents go
 * too), several by count.
 */
@Composable
fun ConfirmDeleteItemsDialog(items: List<FileItem>, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // singleOrNull returns null both for several items and for an empty list, so an empty list
    // takes the count wording with 0.
    val single = items.singleOrNull()
    val anyDir = items.any { it.type == FileItemType.Directory }
    val (title, body) = when {
        // With a single item, anyDir is true exactly when that item is a directory.
        single != null && anyDir ->
            stringResource(Res.string.sftp_delete_folder_q, single.name) to stringResource(Res.string.sftp_delete_folder_body, single.name)
        // Any single item that is not a directory, whatever its type, gets the file wording.
        single != null ->
            stringResource(Res.string.sftp_delete_file_q, single.name) to stringResource(Res.string.sftp_delete_file_body, single.name)
        else -> stringResource(Res.string.sftp_delete_items_q, items.size) to stringResource(
            if (anyDir) Res.string.sftp_delete_items_dirs_body else Res.string.sftp_delete_items_body, items.size,
        )
    }
    // The confirm and dismiss callbacks are passed through unchanged.
    ConfirmDangerDialog(title, body, stringResource(Res.string.sftp_delete), onConfirm, onDismiss)
}
