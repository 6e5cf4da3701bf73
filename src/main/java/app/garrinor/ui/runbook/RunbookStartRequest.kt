package app.garrinor.ui.runbook

import app.garrinor.shared.runbook.Runbook
import app.garrinor.shared.runbook.RunbookScript

/** A request to start a run of [runbook] with its [script] on [target]. */
internal class RunbookStartRequest(
    val runbook: Runbook,
    val script: RunbookScript,
    val target: RunbookTarget,
    /** Whether the run is recorded. */
    val recording: Boolean,
)
