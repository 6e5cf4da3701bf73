package app.garrinor.ui.snippet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.snippet.Snippet

/** UI wrapper of one [Snippet]; replacing [snippet] recomposes its readers. */
class SnippetEntry(snippet: Snippet) {
    var snippet: Snippet by mutableStateOf(snippet)
        internal set

    /** Follows the current [snippet]. */
    val id: String get() = snippet.id
}
