/*
 * Follows the same flow as the account dialog, but for the vault's master password. A submit sets
 * busy, clears the wrong-password flag and launches submitMasterPasswordChange with the controller
 * and both state holders. The only error this dialog can show is a wrong current password, driven
 * by the wrongCurrent flag. Both arrays are blanked when the call finishes or is cancelled.
 */
package app.garrinor.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_change_pw_err_wrong
import app.garrinor.ui.generated.resources.settings_change_pw_submit
import app.garrinor.ui.generated.resources.settings_change_pw_title
import app.garrinor.ui.generated.resources.settings_security_master_password_desc
import app.garrinor.ui.vault.VaultGateController
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/** Changes the vault's master password through [controller] ([submitMasterPasswordChange]). */
@Composable
fun ChangeMasterPasswordDialog(controller: VaultGateController, onDismiss: () -> Unit, onChanged: () -> Unit) {
    val scope = rememberCoroutineScope()
    val busy = remember { mutableStateOf(false) }
    // This is true only after an attempt reported a wrong current password. It is cleared on each
    // new submit, so the message disappears while the next attempt runs.
    val wrongCurrent = remember { mutableStateOf(false) }
    PasswordChangeDialog(
        title = stringResource(Res.string.settings_change_pw_title),
        note = stringResource(Res.string.settings_security_master_password_desc),
        submitLabel = stringResource(Res.string.settings_change_pw_submit),
        busy = busy.value,
        error = if (wrongCurrent.value) stringResource(Res.string.settings_change_pw_err_wrong) else null,
        onSubmit = { old, next ->
            busy.value = true
            wrongCurrent.value = false
            scope.launch {
                try {
                    submitMasterPasswordChange(old, next, controller, busy, wrongCurrent, onChanged, onDismiss)
                } finally {
                    old.fill(' ')
                    next.fill(' ')
                }
            }
        },
        onDismiss = onDismiss,
    )
}
