/*
 * Holds the runbook editor's state as Compose snapshot fields, seeded from a stored runbook or
 * from defaults for a new one. The editor writes into it and calls toDraft to hand the result on.
 * Steps are kept as mutable drafts in an observable list, and only filled ones reach the draft.
 */
package app.garrinor.ui.runbook

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.runbook.Runbook
import app.garrinor.shared.runbook.RunbookPolicy
import app.garrinor.shared.runbook.RunbookStep
import app.garrinor.shared.tag.normalizeTags

/** The runbook editor's fields; tags are typed comma-separated. */
internal class RunbookFormState(runbook: Runbook?) {
    /** Null for a runbook not saved yet. */
    val id: String? = runbook?.id?.takeIf { it.isNotBlank() }
    var label by mutableStateOf(runbook?.label.orEmpty())
    var description by mutableStateOf(runbook?.description.orEmpty())
    var tags by mutableStateOf(runbook?.tags.orEmpty().joinToString(", "))
    /**
     * A new runbook stops on failure by default and has the watchdog off (0).
     */
    var stopOnFailure by mutableStateOf(runbook?.policy?.stopOnFailure ?: true)
    var watchdogMinutes by mutableStateOf(runbook?.policy?.watchdogMinutes ?: 0)
    var interactive by mutableStateOf(runbook?.interactive ?: false)
    val steps = mutableStateListOf<RunbookStepDraft>().apply {
        runbook?.steps?.forEach { add(draftOf(it)) }
        // The list always starts with at least one step, a blank one when the runbook has none.
        if (isEmpty()) add(RunbookStepDraft(""))
    }

    /**
     * Blank step cards alone do not make the form savable.
     */
    val canSave: Boolean get() = label.isNotBlank() && steps.any { it.filled }

    fun addStep() {
        steps.add(RunbookStepDraft(""))
    }

    fun removeStep(index: Int) {
        steps.removeAt(index)
    }

    /** Moves step [index] by [delta] places, staying within the list. */
    fun moveStep(index: Int, delta: Int) {
        val to = index + delta
        // Example with three steps: moving index 2 by 1 gives 3, which is outside 0..2, so nothing
        // changes; moving it by -1 removes it and reinserts it at 1.
        if (to !in steps.indices) return
        steps.add(to, steps.removeAt(index))
    }

    fun toDraft(): RunbookDraft = RunbookDraft(
        id = id,
        label = label,
        description = description,
        steps = steps.filter { it.filled }.map { it.toStep() },
        tags = normalizeTags(tags.split(',')),
        policy = RunbookPolicy(stopOnFailure, watchdogMinutes),
        interactive = interactive,
    )

    companion object {
        fun fromEntry(entry: RunbookEntry?): RunbookFormState = RunbookFormState(entry?.runbook)

        private fun draftOf(step: RunbookStep): RunbookStepDraft = when (step) {
            is RunbookStep.Command -> RunbookStepDraft(
                step.id, RunbookStepKind.COMMAND, step.title, command = step.command,
                confirm = step.pause, continueOnError = step.continueOnError,
            )
            is RunbookStep.Transfer -> RunbookStepDraft(
                step.id, RunbookStepKind.TRANSFER, step.title, localPath = step.localPath, remotePath = step.remotePath,
                direction = step.direction, confirm = step.pause, continueOnError = step.continueOnError,
            )
        }
    }
}
