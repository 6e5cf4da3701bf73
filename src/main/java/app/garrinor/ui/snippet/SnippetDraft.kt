package app.garrinor.ui.snippet

/** What the editor hands to [SnippetManager.save]; a null [id] saves a new snippet. */
data class SnippetDraft(
    val name: String,
    val command: String,
    val tags: List<String> = emptyList(),
    val id: String? = null,
    val shortcut: String? = null,
)
