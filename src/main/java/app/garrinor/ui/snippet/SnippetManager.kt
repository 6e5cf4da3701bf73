package app.garrinor.ui.snippet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.snippet.Snippet
import app.garrinor.shared.snippet.SnippetRunEnvironment
import app.garrinor.shared.snippet.SnippetSegment
import app.garrinor.shared.snippet.SnippetStore
import app.garrinor.shared.snippet.SnippetTemplate
import app.garrinor.shared.snippet.SnippetVariableKind
import app.garrinor.shared.tag.normalizeTags
import java.util.UUID

/**
 * Returns the snippet with normalized [tags]; returns the SAME instance when the
 * tags are already canonical.
 */
fun Snippet.canonical(): Snippet {
    val t = normalizeTags(tags)
    // Equality check lets callers compare by reference to skip a write when nothing changed.
    return if (t == tags) this else copy(tags = t)
}

/** What ends a command written to a terminal, as the Enter key sends it. */
internal const val COMMAND_ENTER = "\r"

/**
 * The snippet library: keeps [store] and an observable list of entries in step (every change
 * writes to the store first) and runs snippets. A run whose template needs values from the
 * user, the clipboard or the vault waits as [pendingRun] until [confirmRun] or [dismissRun].
 */
class SnippetManager(
    private val store: SnippetStore,
    private val newId: () -> String = { UUID.randomUUID().toString() },
    private val environment: () -> SnippetRunEnvironment = { SnippetRunEnvironment() },
) {
    private var entries by mutableStateOf(load())

    /** Parameter values last confirmed per snippet id, offered again on the next run. */
    private val lastParams = HashMap<String, Map<String, String>>()

    val snippets: List<SnippetEntry> get() = entries

    var pendingRun: SnippetRunRequest? by mutableStateOf(null)
        private set

    private fun load(): List<SnippetEntry> = store.all().map { SnippetEntry(it.canonical()) }

    fun reload() {
        entries = load()
    }

    fun find(id: String?): SnippetEntry? = id?.let { entries.firstOrNull { e -> e.id == it } }

    /** Saves [draft] and returns its id, minted when the draft has none. */
    fun save(draft: SnippetDraft): String {
        val id = draft.id ?: newId()
        val saved = Snippet(
            id = id,
            label = draft.name.trim(),
            command = draft.command,
            tags = draft.tags,
            shortcut = draft.shortcut?.takeIf { it.isNotBlank() },
        ).canonical()
        store.put(saved)
        val existing = find(id)
        if (existing != null) existing.snippet = saved else entries = entries + SnippetEntry(saved)
        return id
    }

    fun delete(id: String) {
        store.remove(id)
        entries = entries.filterNot { it.id == id }
        lastParams.remove(id)
    }

    /** Renames the tag [oldName] to [newName] on every snippet carrying it. */
    fun renameTag(oldName: String, newName: String) {
        val target = newName.trim()
        if (target.isEmpty() || target == oldName) return
        for (entry in entries) {
            val snippet = entry.snippet
            if (oldName !in snippet.tags) continue
            val renamed = snippet.copy(tags = normalizeTags(snippet.tags.map { if (it == oldName) target else it }))
            store.put(renamed)
            entry.snippet = renamed
        }
    }

    /**
     * Runs snippet [snippetId] through [write]: straight away when every variable is machine
     * resolved, else as [pendingRun] for the variables dialog.
     */
    fun run(snippetId: String, recording: Boolean = false, write: (String) -> Unit) {
        val snippet = find(snippetId)?.snippet ?: return
        val segments = SnippetTemplate.parse(snippet.command)
        val env = environment()
        val needsContext = segments.any { it is SnippetSegment.Variable && it.kind in CONTEXT_KINDS }
        if (!needsContext) {
            write(SnippetTemplate.assemble(segments, SnippetTemplate.machineValues(segments, env)) { null } + COMMAND_ENTER)
            return
        }
        pendingRun = SnippetRunRequest(snippet, segments, env, lastParams[snippet.id].orEmpty(), recording, write)
    }

    /** Writes the pending run's finished [command] and keeps its [params] for the next run. */
    fun confirmRun(command: String, params: Map<String, String>) {
        val request = pendingRun ?: return
        pendingRun = null
        lastParams[request.snippet.id] = params
        request.write(command + COMMAND_ENTER)
    }

    fun dismissRun() {
        pendingRun = null
    }

    private companion object {
        val CONTEXT_KINDS = setOf(SnippetVariableKind.CLIPBOARD, SnippetVariableKind.VAULT, SnippetVariableKind.PARAM)
    }
}
