/*
 * Writers of the backup dialogs' state, one per field. Each assigns its argument to the state's
 * value unchanged, so passing null clears the error, file or preview.
 */
package app.garrinor.ui.settings

import androidx.compose.runtime.MutableState
import app.garrinor.shared.vault.BackupLoadResult

/** Setters of the backup dialogs' state, as the export and import steps call them. */
internal fun setBackupBusy(state: MutableState<Boolean>, busy: Boolean) {
    // Also sets the value when it is unchanged.
    state.value = busy
}

internal fun setBackupError(state: MutableState<String?>, error: String?) {
    state.value = error
}

internal fun setShowExport(state: MutableState<Boolean>, show: Boolean) {
    state.value = show
}

internal fun setShowImport(state: MutableState<Boolean>, show: Boolean) {
    state.value = show
}

internal fun setImportFile(state: MutableState<ByteArray?>, bytes: ByteArray?) {
    state.value = bytes
}

internal fun setImportPreview(state: MutableState<BackupLoadResult.Ok?>, preview: BackupLoadResult.Ok?) {
    state.value = preview
}
