/*
 * Models the life of one queue row: queued, active, done, or failed at a named step.
 */
package app.garrinor.ui.files

/** Where a queued transfer stands. */
sealed interface TransferStatus {
    /** Waiting for the transfer before it to finish. */
    data object Queued : TransferStatus

    /**
     * Holding the transfer lock.
     */
    data object Active : TransferStatus

    data object Done : TransferStatus

    /** Stopped at the step named by [failure]. */
    data class Failed(val failure: FileTransferFailure) : TransferStatus
}
