package app.garrinor.ui.snippet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Library UI state (chip, query, folded tags) as a plain holder.
 */
class SnippetLibraryState(
    initialCollapsedTags: Set<String> = emptySet(),
    val onCollapsedTagsChange: (Set<String>) -> Unit = {},
) {
    // "All" is the sentinel chip that clears the tag filter.
    var activeChip: String by mutableStateOf("All")
    var query: String by mutableStateOf("")

    /**
     * Tags whose groups are folded; every change is reported to [onCollapsedTagsChange].
     */
    var collapsedTags: Set<String> by mutableStateOf(initialCollapsedTags)
        private set

    fun isTagCollapsed(tag: String): Boolean = tag in collapsedTags

    fun toggleTagCollapsed(tag: String) {
        // A new set is assigned rather than mutated, so Compose sees the change and recomposes.
        collapsedTags = if (tag in collapsedTags) collapsedTags - tag else collapsedTags + tag
        onCollapsedTagsChange(collapsedTags)
    }

    /** Carries the active chip and the fold state over from [oldKey] to [newKey]
     *  after a tag rename. */
    fun onTagRenamed(oldKey: String, newKey: String) {
        // The chip moves with the rename, so a filter on the old tag keeps selecting the same
        // group.
        if (activeChip == oldKey) activeChip = newKey
        if (oldKey in collapsedTags) {
            // Removing oldKey and adding newKey keeps the set size when newKey was not already
            // folded; if newKey was folded too, the two groups merge into one entry.
            collapsedTags = collapsedTags - oldKey + newKey
            onCollapsedTagsChange(collapsedTags)
        }
    }

    // A chip that is no longer among the current tags falls back to "All", i.e. no tag filter.
    fun visible(all: List<SnippetEntry>): List<SnippetEntry> =
        filterSnippets(all, effectiveChip(all), query)

    // Dynamic filter chips derived from the current snippets.
    fun chips(all: List<SnippetEntry>): List<String> = snippetCategoryChips(all)

    // Recomputes chips on each call, so a stale activeChip is ignored without being overwritten.
    fun effectiveChip(all: List<SnippetEntry>): String =
        if (activeChip in chips(all)) activeChip else "All"
}
