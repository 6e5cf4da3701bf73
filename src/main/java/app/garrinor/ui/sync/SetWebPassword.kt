package app.garrinor.ui.sync

import androidx.compose.runtime.MutableState

/**
 * UI-side handler for setting the web password via [SyncCoordinator.setWebPassword]: [busy] is reset when the
 * call ends, the outcome is stored in [result], and on [WebAccessChange.Success] the input form is closed and
 * [reload] is bumped; otherwise the form stays open.
 */
suspend fun setWebPasswordAndUpdate(
    sync: SyncCoordinator,
    typed: CharArray,
    busy: MutableState<Boolean>,
    result: MutableState<WebAccessChange?>,
    editing: MutableState<Boolean>,
    reload: MutableState<Int>,
) {
    // busy is cleared before the outcome is published, so the form is never left locked after a
    // thrown exception.
    val outcome =
        try {
            // The typed array is handed over as is; this handler neither copies nor clears it.
            sync.setWebPassword(typed)
        } finally {
            busy.value = false
        }
    result.value = outcome
    if (outcome is WebAccessChange.Success) {
        editing.value = false
        reload.value++
    }
}
