package app.garrinor.ui.runbook

/**
 * RUNNING, AWAITING_CONFIRM and AWAITING_COMPLETE are live phases; DONE, FAILED and STOPPED are
 * terminal and drive the run outcome.
 */
internal enum class RunbookPhase {
    /** Waiting for the user to confirm before continuing. */
    AWAITING_CONFIRM,

    /** Waiting for the user to mark the current step complete. */
    AWAITING_COMPLETE,

    /** Steps are being processed. */
    RUNNING,

    /** All steps finished (possibly with failures/skips). */
    DONE,

    /** A step or the run aborted execution. */
    FAILED,

    /** The user stopped the run manually. */
    STOPPED
}
