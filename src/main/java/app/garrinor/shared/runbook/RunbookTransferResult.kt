package app.garrinor.shared.runbook

/** Результат чтения файла передачи раннбуков. */
internal sealed interface RunbookTransferResult {
    /**
     * Carries the parsed file; any unreadable input maps to Corrupted instead.
     */
    data class Ok(val file: RunbookTransferFile) : RunbookTransferResult

    /** Файл повреждён или не распознан. */
    data object Corrupted : RunbookTransferResult
}
