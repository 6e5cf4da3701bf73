/*
 * Keeps an observable in-memory list of runbook entries that mirrors the store, with tags
 * normalized on load. save and delete write to the store first and then patch the list, so a store
 * call that throws leaves the list untouched. reload rebuilds the whole list from the store.
 */
package app.garrinor.ui.runbook

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.runbook.Runbook
import app.garrinor.shared.runbook.RunbookStore
import app.garrinor.shared.runbook.isRunnable
import app.garrinor.shared.runbook.withId
import app.garrinor.shared.tag.normalizeTags

class RunbookManager(
    private val store: RunbookStore,
    private val newId: () -> String
) {
    private var runbooksState by mutableStateOf(store.all().map { RunbookEntry(canonical(it)) })

    private fun setRunbooks(list: List<RunbookEntry>) { runbooksState = list }

    val runbooks: List<RunbookEntry> get() = runbooksState

    fun reload() {
        setRunbooks(store.all().map { RunbookEntry(canonical(it)) })
    }

    fun find(id: String?): RunbookEntry? = id?.let { id -> runbooks.firstOrNull { it.id == id } }

    fun save(draft: RunbookDraft): String {
        // A draft without an id becomes a new runbook; newId also names unnamed steps.
        val id = draft.id ?: newId()
        // Non-runnable steps are dropped, and a step with a blank id gets a fresh one, so every
        // saved step has an id.
        val steps = draft.steps
            .filter { it.isRunnable() }
            .map { step -> step.takeIf { it.id.isNotBlank() } ?: step.withId(newId()) }
        val saved = Runbook(
            id = id,
            label = draft.label.trim(),
            description = draft.description.trim(),
            steps = steps,
            tags = normalizeTags(draft.tags),
            policy = draft.policy,
            interactive = draft.interactive
        )
        store.put(saved)
        val existing = find(id)
        if (existing != null) {
            // An existing entry keeps its list position, and only its runbook is replaced.
            existing.runbook = saved
        } else {
            setRunbooks(runbooks + RunbookEntry(saved))
        }
        return id
    }

    fun delete(id: String) {
        store.remove(id)
        setRunbooks(runbooks.filterNot { it.id == id })
    }
}
