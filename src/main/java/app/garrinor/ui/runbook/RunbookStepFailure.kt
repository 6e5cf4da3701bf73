package app.garrinor.ui.runbook

/** Why a step failed, beyond its exit code. */
internal sealed interface RunbookStepFailure {
    /** The session offers no SFTP channel for a transfer step. */
    data object NoSftpChannel : RunbookStepFailure

    /** The transfer failed with [message]. */
    data class Transfer(val message: String) : RunbookStepFailure

    /** The session ended before the step reported its exit status. */
    data object StatusUnreadable : RunbookStepFailure
}
