package app.garrinor.shared.runbook

/**
 * A step ready to run: either a command line or a transfer between a local
 * and a remote path in the given direction.
 */
sealed interface ResolvedRunbookStep {
    /**
     * Holds the command as one line to execute.
     */
    data class Command(val line: String) : ResolvedRunbookStep

    data class Transfer(
        val localPath: String,
        val remotePath: String,
        val direction: RunbookTransferDirection,
    ) : ResolvedRunbookStep
}
