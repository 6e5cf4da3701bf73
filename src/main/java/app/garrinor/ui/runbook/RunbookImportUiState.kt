package app.garrinor.ui.runbook

import app.garrinor.shared.runbook.RunbookTransferFile

/** The runbook import dialog: a parsed file waiting for its mode, then the result. */
internal sealed interface RunbookImportUiState {
    /** [file] was read from the picked file [name] and is not applied yet. */
    data class Pending(val name: String, val file: RunbookTransferFile) : RunbookImportUiState

    /** The import added [added] runbooks and updated [updated]. */
    data class Done(val added: Int, val updated: Int) : RunbookImportUiState
}
