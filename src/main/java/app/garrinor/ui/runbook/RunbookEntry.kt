package app.garrinor.ui.runbook

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import app.garrinor.shared.runbook.Runbook

/**
 * UI-обёртка одной [Runbook]; id берётся из текущего [runbook].
 */
class RunbookEntry(runbook: Runbook) {
    /** Наблюдаемая ячейка: замена ранбука вызывает рекомпозицию читателей. */
    var runbook: Runbook by mutableStateOf(runbook)
        /**
         * Only code in this module can swap the runbook, which triggers recomposition of readers.
         */
        internal set
    /**
     * A getter, not a stored copy, so id follows the current runbook and counts as a state read.
     */
    val id: String get() = runbook.id
}
