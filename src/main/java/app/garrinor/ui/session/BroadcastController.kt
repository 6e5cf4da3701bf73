/*
 * Holds the selection as a set of pane ids in Compose state, so composition that reads it
 * recomposes on every change. An id stays selected even while its pane is missing from the targets
 * passed in, which is why every count and send filters the given targets. send does not ask for
 * confirmation itself; callers check needsProductionConfirmation first.
 */
package app.garrinor.ui.session

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The broadcast's selection of panes, kept by id across openings, and the send: one command typed
 * with Enter into every selected pane. Selections with production panes ask to confirm first.
 */
class BroadcastController {
    private var selected: Set<String> by mutableStateOf(emptySet())

    fun isSelected(id: String): Boolean = id in selected

    fun toggle(id: String) {
        // Each change builds a new set, so the state write is seen by readers.
        selected = if (id in selected) selected - id else selected + id
    }

    /**
     * Adds the targets to the selection and never removes ids that were already selected.
     */
    fun selectAll(targets: List<BroadcastTarget>) {
        selected = selected + targets.map { it.id }
    }

    fun clear() {
        selected = emptySet()
    }

    /** How many of [targets] are selected. */
    fun selectedCount(targets: List<BroadcastTarget>): Int = targets.count { it.id in selected }

    /** How many selected [targets] are production panes. */
    fun selectedProductionCount(targets: List<BroadcastTarget>): Int =
        targets.count { it.id in selected && it.production }

    /** Whether sending [command] reaches a production pane, so it must be confirmed. */
    fun needsProductionConfirmation(command: String, targets: List<BroadcastTarget>): Boolean =
        command.isNotBlank() && selectedProductionCount(targets) > 0

    /** Types [command] and Enter into every selected pane; how many took it. */
    fun send(command: String, targets: List<BroadcastTarget>): Int {
        if (command.isBlank()) return 0
        // "\r" acts as Enter. Only targets whose deliver returns true are counted; with three
        // selected and one refusing, the result is 2.
        return targets.filter { it.id in selected }.count { it.deliver(command + "\r") }
    }
}
