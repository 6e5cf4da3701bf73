package app.garrinor.ui.sync

import androidx.compose.runtime.MutableState

/**
 * UI-side handler for clearing the web password via [SyncCoordinator.clearWebPassword]: [busy] is reset when the
 * call ends, the outcome is stored in [result], and on [WebAccessChange.Success] the input form is closed and
 * [reload] is bumped; otherwise the form stays open.
 */
suspend fun clearWebPasswordAndUpdate(
    sync: SyncCoordinator,
    busy: MutableState<Boolean>,
    result: MutableState<WebAccessChange?>,
    editing: MutableState<Boolean>,
    reload: MutableState<Int>,
) {
    // The try/finally resets busy even when the call throws; the exception then propagates and
    // result, editing and reload stay unchanged.
    val outcome =
        try {
            sync.clearWebPassword()
        } finally {
            busy.value = false
        }
    result.value = outcome
    if (outcome is WebAccessChange.Success) {
        editing.value = false
        // Any change of the counter value is what matters, so observers that key on it re-read the
        // web access state.
        reload.value++
    }
}
