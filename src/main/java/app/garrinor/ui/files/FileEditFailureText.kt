/*
 * Maps each editor failure to its string resource and resolves it in the current locale while
 * composing.
 */
package app.garrinor.ui.files

import androidx.compose.runtime.Composable
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ftail_edit_err_binary
import app.garrinor.ui.generated.resources.ftail_edit_err_read
import app.garrinor.ui.generated.resources.ftail_edit_err_too_large
import app.garrinor.ui.generated.resources.ftail_edit_err_write
import org.jetbrains.compose.resources.stringResource

/** Localised text of an editor failure. */
@Composable
fun fileEditFailureText(failure: FileEditFailure): String = stringResource(
    when (failure) {
        // The when is exhaustive, so a new FileEditFailure value fails to compile until it gets a
        // string here.
        FileEditFailure.Read -> Res.string.ftail_edit_err_read
        FileEditFailure.Write -> Res.string.ftail_edit_err_write
        FileEditFailure.TooLarge -> Res.string.ftail_edit_err_too_large
        FileEditFailure.Binary -> Res.string.ftail_edit_err_binary
    },
)
