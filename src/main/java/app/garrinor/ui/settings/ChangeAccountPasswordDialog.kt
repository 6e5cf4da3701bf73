/*
 * Shows the shared password form for the sync account and runs each submission as a background
 * call to submitAccountPasswordChange. A submit marks the dialog busy, clears the last outcome and
 * launches the call in the composition's scope. The call gets the busy and result holders, and
 * whatever AccountPasswordChange it leaves in result is mapped here to the error line under the
 * fields. Both password arrays are overwritten once the call ends.
 */
package app.garrinor.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_change_account_pw_err_rewrap
import app.garrinor.ui.generated.resources.settings_change_account_pw_note
import app.garrinor.ui.generated.resources.settings_change_account_pw_submit
import app.garrinor.ui.generated.resources.settings_change_account_pw_title
import app.garrinor.ui.generated.resources.settings_change_pw_err_wrong
import app.garrinor.ui.generated.resources.web_access_not_connected
import app.garrinor.ui.sync.AccountPasswordChange
import app.garrinor.ui.sync.SyncCoordinator
import app.garrinor.ui.sync.SyncStatus
import app.garrinor.ui.sync.syncFailureText
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** Changes the sync account's password through [sync] ([submitAccountPasswordChange]). */
@Composable
fun ChangeAccountPasswordDialog(sync: SyncCoordinator, onDismiss: () -> Unit, onChanged: () -> Unit) {
    val scope = rememberCoroutineScope()
    val busy = remember { mutableStateOf(false) }
    // Null means no attempt has finished yet. It is reset to null on every submit, so an old error
    // disappears while the new attempt runs.
    val result = remember { mutableStateOf<AccountPasswordChange?>(null) }
    val error = when (val r = result.value) {
        AccountPasswordChange.WrongPassword -> stringResource(Res.string.settings_change_pw_err_wrong)
        AccountPasswordChange.RewrapFailed -> stringResource(Res.string.settings_change_account_pw_err_rewrap)
        AccountPasswordChange.NotConnected -> stringResource(Res.string.web_access_not_connected)
        is AccountPasswordChange.Failed -> syncFailureText(SyncStatus.Failed(r.reason, r.detail))
        // A successful change and the no-result state both leave the error line empty.
        AccountPasswordChange.Success, null -> null
    }
    PasswordChangeDialog(
        title = stringResource(Res.string.settings_change_account_pw_title),
        note = stringResource(Res.string.settings_change_account_pw_note),
        submitLabel = stringResource(Res.string.settings_change_account_pw_submit),
        busy = busy.value,
        error = error,
        onSubmit = { old, next ->
            busy.value = true
            result.value = null
            scope.launch {
                // The finally also runs when the scope is cancelled because the dialog leaves
                // composition, so both arrays are blanked even then.
                try {
                    submitAccountPasswordChange(old, next, sync, busy, result, onChanged, onDismiss)
                } finally {
                    old.fill(' ')
                    next.fill(' ')
                }
            }
        },
        onDismiss = onDismiss,
    )
}
