/*
 * Lets the user pick a runbook file and parses it: a valid file becomes a pending import preset to
 * merge mode, and a corrupted one sets the error flag instead.
 */
package app.garrinor.ui.runbook

import androidx.compose.runtime.MutableState
import app.garrinor.shared.runbook.RunbookTransferResult
import app.garrinor.shared.runbook.parseRunbookTransfer
import app.garrinor.shared.transfer.TransferMode
import app.garrinor.ui.vault.importTextFile

/**
 * Returns without changing any state when the picker yields null.
 */
internal suspend fun importRunbookFile(
    pickTitle: String,
    importMode: MutableState<TransferMode>,
    importState: MutableState<RunbookImportUiState?>,
    importError: MutableState<Boolean>,
) {
    // Picked files are limited to 2 MiB.
    val picked = importTextFile(pickTitle, 2_097_152) ?: return

    // A corrupted file leaves importMode and importState untouched.
    when (val parsed = parseRunbookTransfer(picked.text)) {
        is RunbookTransferResult.Ok -> {
            // Each successful parse resets the mode to MERGE before the pending import is
            // published.
            importMode.value = TransferMode.MERGE
            importState.value = RunbookImportUiState.Pending(picked.name, parsed.file)
        }
        is RunbookTransferResult.Corrupted -> importError.value = true
    }
}
