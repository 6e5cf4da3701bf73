package app.garrinor.ui.runbook

import app.garrinor.shared.runbook.RunbookPolicy
import app.garrinor.shared.runbook.RunbookStep

/** What the editor hands to [RunbookManager.save]; a null [id] saves a new runbook. */
data class RunbookDraft(
    val id: String? = null,
    val label: String,
    val description: String = "",
    val steps: List<RunbookStep> = emptyList(),
    val tags: List<String> = emptyList(),
    val policy: RunbookPolicy = RunbookPolicy(),
    val interactive: Boolean = false,
)
