@file:JvmName("SnippetTagsKt")

package app.garrinor.ui.snippet

import androidx.compose.runtime.Composable
import app.garrinor.shared.snippet.stripUnsafeFormatChars
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_snippets_chip_all
import app.garrinor.ui.generated.resources.lib_snippets_uncategorized
import org.jetbrains.compose.resources.stringResource

/** The chip that clears the tag filter. */
internal const val CHIP_ALL = "All"

/** The chip, and the group, of items without tags. */
internal const val CHIP_UNCATEGORIZED = "Uncategorized"

/**
 * Filter chips for items carrying [tagsOf]: "All", every tag in first-seen order, and
 * "Uncategorized" when some items are tagged and some are not.
 */
internal fun <T> tagChips(items: List<T>, tagsOf: (T) -> List<String>): List<String> {
    val tags = LinkedHashSet<String>()
    items.forEach { tags += tagsOf(it) }
    val untagged = items.any { tagsOf(it).isEmpty() }
    return listOf(CHIP_ALL) + tags + if (untagged && tags.isNotEmpty()) listOf(CHIP_UNCATEGORIZED) else emptyList()
}

/** The items under [chip] whose [textOf] pieces or tags contain [query], case-insensitively. */
internal fun <T> filterByTag(
    items: List<T>,
    chip: String,
    query: String,
    tagsOf: (T) -> List<String>,
    textOf: (T) -> List<String>,
): List<T> {
    val q = query.trim()
    return items.filter { item ->
        val tags = tagsOf(item)
        val inChip = when (chip) {
            CHIP_ALL -> true
            CHIP_UNCATEGORIZED -> tags.isEmpty()
            else -> chip in tags
        }
        inChip && (q.isEmpty() || (textOf(item) + tags).any { it.contains(q, ignoreCase = true) })
    }
}

/** [items] grouped by each of their tags (an item shows in every group it carries), untagged last. */
internal fun <T> groupByTag(items: List<T>, tagsOf: (T) -> List<String>): List<Pair<String, List<T>>> {
    val groups = LinkedHashMap<String, MutableList<T>>()
    for (item in items) {
        val tags = tagsOf(item).ifEmpty { listOf(CHIP_UNCATEGORIZED) }
        tags.forEach { groups.getOrPut(it) { ArrayList() } += item }
    }
    groups.remove(CHIP_UNCATEGORIZED)?.let { groups[CHIP_UNCATEGORIZED] = it }
    return groups.map { it.key to it.value }
}

fun filterSnippets(all: List<SnippetEntry>, chip: String, query: String): List<SnippetEntry> =
    filterByTag(all, chip, query, { it.snippet.tags }, { listOf(it.snippet.label, it.snippet.command) })

fun snippetCategoryChips(all: List<SnippetEntry>): List<String> = tagChips(all) { it.snippet.tags }

/** The library's snippets under their tags. */
fun groupSnippetsByCategory(all: List<SnippetEntry>): List<SnippetCategory> =
    groupByTag(all) { it.snippet.tags }.map { (name, snippets) -> SnippetCategory(name, snippets) }

/** A tag as shown: without invisible format characters. */
fun snippetTagLabel(tag: String): String = stripUnsafeFormatChars(tag)

/** A chip key as shown: the built-in chips localized, tags as [snippetTagLabel]. */
@Composable
fun String.snippetChipLabel(): String = when (this) {
    CHIP_ALL -> stringResource(Res.string.lib_snippets_chip_all)
    CHIP_UNCATEGORIZED -> stringResource(Res.string.lib_snippets_uncategorized)
    else -> snippetTagLabel(this)
}
