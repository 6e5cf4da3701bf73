package app.garrinor.ui.vault

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.TrashEntry
import app.garrinor.shared.vault.TrashSource

/**
 * The trash screen's state over [trash]: the entries ([items], null while [isLocked]), restore,
 * forget and empty. A restore reports the restored kind through [onRestored], so its list reloads.
 */
class TrashController(
    private val trash: TrashSource,
    private val isLocked: () -> Boolean = { false },
    private val onRestored: (RecordType) -> Unit = {},
) {
    var items: List<TrashEntry>? by mutableStateOf(null)
        private set

    init {
        refresh()
    }

    fun refresh() {
        items = if (isLocked()) null else trash.entries()
    }

    /** Puts [entry] back where it came from. */
    fun restore(entry: TrashEntry) {
        if (trash.restore(entry.recordId)) onRestored(entry.originType)
        refresh()
    }

    /** Forgets [entry] for good. */
    fun forget(entry: TrashEntry) {
        trash.purge(entry.recordId)
        refresh()
    }

    fun emptyAll() {
        trash.emptyAll()
        refresh()
    }
}
