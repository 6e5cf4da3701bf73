@file:JvmName("RunbookRunSummaryKt")

package app.garrinor.ui.runbook

import app.garrinor.shared.runbook.RunbookHostOutcome
import app.garrinor.shared.runbook.RunbookRunOutcome
import app.garrinor.shared.runbook.RunbookRunRecord

/**
 * Builds the persisted summary of a finished run. A failure phase is
 * [RunbookRunOutcome.FAILED], a user stop is [RunbookRunOutcome.STOPPED], and
 * otherwise [hadFailures] picks between clean [RunbookRunOutcome.DONE] and
 * [RunbookRunOutcome.DONE_WITH_FAILURES].
 *
 * @param id id for the record.
 * @param runbookId id of the runbook that ran.
 * @param startedAt when the run started.
 * @param durationMillis total runtime in milliseconds.
 * @param phase the run's terminal phase, used only for the failed/stopped outcome.
 */
internal fun RunbookSessionRun.runRecord(
    id: String,
    runbookId: String,
    startedAt: Long,
    durationMillis: Long,
    phase: RunbookPhase
): RunbookRunRecord {
    // Order matters: a FAILED or STOPPED phase wins over hadFailures, so a stopped run with failed
    // steps records STOPPED.
    val outcome = when {
        phase == RunbookPhase.FAILED -> RunbookRunOutcome.FAILED
        phase == RunbookPhase.STOPPED -> RunbookRunOutcome.STOPPED
        hadFailures -> RunbookRunOutcome.DONE_WITH_FAILURES
        else -> RunbookRunOutcome.DONE
    }
    // Only the first failed step is reported, as a 1-based number, for example index 2 gives step
    // 3; it is null when no step failed.
    val firstFailed = steps.firstOrNull { it.status == RunbookStepStatus.FAILED }
    val host = RunbookHostOutcome(
        hostLabel = label,
        succeededSteps = finishedCount,
        totalSteps = steps.size,
        failedStepNumber = firstFailed?.let { it.index + 1 }
    )
    return RunbookRunRecord(id, runbookId, startedAt, durationMillis, outcome, host)
}
