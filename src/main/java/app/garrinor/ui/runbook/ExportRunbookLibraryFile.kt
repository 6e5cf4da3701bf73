package app.garrinor.ui.runbook

import app.garrinor.ui.transfer.exportRunbookLibrary
import app.garrinor.ui.vault.exportTextFile

/**
 * Serializes the runbook library and hands it to the platform export as `runbooks.json`.
 */
internal suspend fun exportRunbookLibraryFile(manager: RunbookManager) {
    // Serializing completes before export starts, so the file is never written from a half-built
    // string.
    val text = exportRunbookLibrary(manager)
    exportTextFile("runbooks.json", text)
}
