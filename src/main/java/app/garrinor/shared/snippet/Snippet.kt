package app.garrinor.shared.snippet

import kotlinx.serialization.Serializable

/**
 * A saved command: [command] is a template (see [SnippetTemplate]) run in a terminal; [shortcut]
 * is its optional hotkey. Only id, label and command are required when decoding.
 */
@Serializable
data class Snippet(
    val id: String,
    val label: String,
    val command: String,
    val tags: List<String> = emptyList(),
    val shortcut: String? = null,
)
