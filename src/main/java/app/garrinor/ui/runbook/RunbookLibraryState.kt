/*
 * Keeps the library's chip, search text and folded tag groups in Compose state. The chips, the
 * effective chip and the visible list are derived afresh from the entries passed in on each call.
 */
package app.garrinor.ui.runbook

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.ui.snippet.CHIP_ALL
import app.garrinor.ui.snippet.filterByTag
import app.garrinor.ui.snippet.tagChips

/**
 * Runbook library UI state (chip, query, folded tags); every fold change is reported to
 * [onCollapsedTagsChange].
 */
class RunbookLibraryState(
    initialCollapsedTags: Set<String> = emptySet(),
    val onCollapsedTagsChange: (Set<String>) -> Unit = {},
) {
    var activeChip: String by mutableStateOf(CHIP_ALL)
        private set
    var query: String by mutableStateOf("")
    var collapsedTags: Set<String> by mutableStateOf(initialCollapsedTags)
        private set

    // JvmName keeps this function from clashing with the JVM setter generated for activeChip.
    @JvmName("selectActiveChip")
    fun setActiveChip(chip: String) {
        activeChip = chip
    }

    fun isTagCollapsed(tag: String): Boolean = tag in collapsedTags

    fun toggleTagCollapsed(tag: String) {
        // Each flip replaces the set rather than mutating it, so the state sees a new value; e.g.
        // {a, b} toggled on a gives {b}.
        collapsedTags = if (tag in collapsedTags) collapsedTags - tag else collapsedTags + tag
        onCollapsedTagsChange(collapsedTags)
    }

    fun chips(all: List<RunbookEntry>): List<String> = tagChips(all) { it.runbook.tags }

    /** The active chip while it is still among [chips]; null when it no longer applies. */
    fun effectiveChip(all: List<RunbookEntry>): String? = activeChip.takeIf { it in chips(all) }

    // A chip that has vanished falls back to all without resetting activeChip, so it applies again
    // if its tag returns; the query matches label and description.
    fun visible(all: List<RunbookEntry>): List<RunbookEntry> =
        filterByTag(all, effectiveChip(all) ?: CHIP_ALL, query, { it.runbook.tags }, {
            listOf(it.runbook.label, it.runbook.description)
        })
}
