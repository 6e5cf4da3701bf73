package app.garrinor.ui.settings

import androidx.compose.runtime.MutableState
import app.garrinor.ui.sync.AccountPasswordChange
import app.garrinor.ui.sync.SyncCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Submit an account password change from [old] to [next] on Dispatchers.Default, then clear
 * [busy] and either close the dialog (reporting [onChanged] first) or store the outcome in
 * [result] so the dialog can show it.
 */
internal suspend fun submitAccountPasswordChange(old: CharArray, next: CharArray, sync: SyncCoordinator, busy: MutableState<Boolean>, result: MutableState<AccountPasswordChange?>, onChanged: () -> Unit, onClose: () -> Unit) {
    // The change runs off the caller's dispatcher; the rest resumes on it, so state writes happen
    // there.
    val change = withContext(Dispatchers.Default) { sync.changeAccountPassword(old, next) }
    // Busy clears on every outcome, so a failed attempt leaves the dialog usable again.
    busy.value = false
    if (change is AccountPasswordChange.Success) {
        onChanged()
        onClose()
    } else {
        // Any non-success outcome is kept for the dialog; success closes it without storing a
        // result.
        result.value = change
    }
}
