package app.garrinor.ui.snippet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.tag.normalizeTags

/**
 * The snippet editor's fields. Tags are edited as a list plus the [tagDraft] being typed: a comma
 * in the draft commits what precedes it, [pickTag] adds a suggested tag.
 */
class SnippetFormState(
    val id: String? = null,
    name: String = "",
    command: String = "",
    tags: List<String> = emptyList(),
    shortcut: String? = null,
) {
    var name by mutableStateOf(name)
    var command by mutableStateOf(command)
    var shortcut by mutableStateOf(shortcut)
    var tags by mutableStateOf(tags)
        private set
    var tagDraft by mutableStateOf("")
        private set

    val canSave: Boolean get() = name.isNotBlank() && command.isNotBlank()

    fun pickTag(tag: String) {
        tags = normalizeTags(tags + tag)
        tagDraft = ""
    }

    fun updateTagDraft(draft: String) {
        val parts = draft.split(',')
        if (parts.size > 1) tags = normalizeTags(tags + parts.dropLast(1))
        tagDraft = parts.last()
    }

    fun removeTag(tag: String) {
        tags = tags - tag
    }

    /** The fields as a draft, the tag still being typed included. */
    fun toDraft(): SnippetDraft =
        SnippetDraft(name = name, command = command, tags = normalizeTags(tags + tagDraft), id = id, shortcut = shortcut)

    companion object {
        /** A form seeded from [entry]; empty for a new snippet when [entry] is null. */
        fun fromEntry(entry: SnippetEntry?): SnippetFormState = entry?.snippet?.let {
            SnippetFormState(it.id, it.label, it.command, it.tags, it.shortcut)
        } ?: SnippetFormState()
    }
}
