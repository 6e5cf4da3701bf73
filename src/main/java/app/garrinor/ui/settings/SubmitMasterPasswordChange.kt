package app.garrinor.ui.settings

import androidx.compose.runtime.MutableState
import app.garrinor.ui.vault.VaultGateController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Submit a master password change from [old] to [next] on Dispatchers.Default, then clear
 * [busy] and either close the dialog (reporting [onChanged] first) or flag [wrongCurrent]
 * when the controller rejects the change.
 */
internal suspend fun submitMasterPasswordChange(
    old: CharArray,
    next: CharArray,
    controller: VaultGateController,
    busy: MutableState<Boolean>,
    wrongCurrent: MutableState<Boolean>,
    onChanged: () -> Unit,
    onClose: () -> Unit,
) {
    // The check and rewrite run on Dispatchers.Default; the state updates below run after
    // resuming.
    val ok = withContext(Dispatchers.Default) { controller.changePassword(old, next) }
    busy.value = false
    // A false result is read as a wrong current password; onChanged runs before onClose only on
    // success.
    if (ok) {
        onChanged()
        onClose()
    } else {
        wrongCurrent.value = true
    }
}
