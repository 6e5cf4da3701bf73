/*
 * Turns the step at which a queued copy or move failed into the matching localised string, read
 * through Compose resources.
 */
package app.garrinor.ui.files

import androidx.compose.runtime.Composable
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ftail_delete_source_failed
import app.garrinor.ui.generated.resources.ftail_err_illegal_name
import app.garrinor.ui.generated.resources.ftail_err_open_source
import app.garrinor.ui.generated.resources.ftail_err_open_target
import app.garrinor.ui.generated.resources.ftail_transfer_error
import org.jetbrains.compose.resources.stringResource

/** Localised text of the step a copy or move failed at. */
@Composable
fun transferFailureText(failure: FileTransferFailure): String = stringResource(
    when (failure) {
        // The when has no else branch, so a new FileTransferFailure value does not compile here
        // until it is given its own string.
        FileTransferFailure.Transfer -> Res.string.ftail_transfer_error
        FileTransferFailure.DeleteSource -> Res.string.ftail_delete_source_failed
        FileTransferFailure.IllegalName -> Res.string.ftail_err_illegal_name
        FileTransferFailure.OpenSource -> Res.string.ftail_err_open_source
        FileTransferFailure.OpenTarget -> Res.string.ftail_err_open_target
    },
)
