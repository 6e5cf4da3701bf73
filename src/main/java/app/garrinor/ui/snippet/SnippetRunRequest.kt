package app.garrinor.ui.snippet

import app.garrinor.shared.snippet.Snippet
import app.garrinor.shared.snippet.SnippetRunEnvironment
import app.garrinor.shared.snippet.SnippetSegment

/**
 * A run waiting for the values only the user, the clipboard or the vault can give: the parsed
 * [segments] of [snippet], the [environment] its machine values come from, the parameter values
 * used last time ([initialParams]) and whether the target session is [recording]. The finished
 * command goes to [write].
 */
class SnippetRunRequest(
    val snippet: Snippet,
    val segments: List<SnippetSegment>,
    val environment: SnippetRunEnvironment,
    val initialParams: Map<String, String>,
    val recording: Boolean,
    internal val write: (String) -> Unit,
)
