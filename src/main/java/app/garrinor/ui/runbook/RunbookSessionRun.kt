package app.garrinor.ui.runbook

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.runbook.RunbookStep

/** Live trace of all steps in one run plus aggregated flags. */
internal class RunbookSessionRun(
    internal val target: RunbookTarget,
    steps: List<RunbookStep>,
    /** Run the script on the host's interactive shell instead of as a separate process. Off by default. */
    val interactive: Boolean = false,
) {
    val sessionId: String get() = target.sessionId
    val label: String get() = target.label
    /**
     * Each step state keeps its 0-based position in the runbook.
     */
    val steps: List<RunbookStepState> = steps.mapIndexed { i, s -> RunbookStepState(i, s) }

    var phase by mutableStateOf(RunbookPhase.RUNNING)
        internal set

    /** 0-based index of the step currently running; −1 means not yet started. */
    var currentIndex by mutableStateOf(-1)
        internal set

    /** Whether any step failed. */
    var hadFailures by mutableStateOf(false)
        internal set

    /**
     * Counts steps that reached a final status, whether succeeded, failed or skipped, so despite
     * its use as succeededSteps it includes failures.
     */
    val finishedCount: Int
        get() = steps.count { it.status == RunbookStepStatus.SUCCEEDED || it.status == RunbookStepStatus.FAILED || it.status == RunbookStepStatus.SKIPPED }
}
