package app.garrinor.ui.snippet

import app.garrinor.shared.snippet.SnippetVariableKind

/**
 * UI shape of one variable: the domain [SnippetVariableKind] plus whether it is [editable].
 */
data class SnippetPanelVariable(
    val kind: SnippetVariableKind,
    val name: String,
    val editable: Boolean,
)
