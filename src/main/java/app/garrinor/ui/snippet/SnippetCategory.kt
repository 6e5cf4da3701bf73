package app.garrinor.ui.snippet

/** Snippets grouped under a category name. */
data class SnippetCategory(val name: String, val snippets: List<SnippetEntry>)
