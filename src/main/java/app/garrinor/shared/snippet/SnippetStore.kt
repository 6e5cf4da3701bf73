package app.garrinor.shared.snippet

/** Storage of the snippet library, with a synchronous API. */
interface SnippetStore {
    /** The current snippets. */
    fun all(): List<Snippet>

    /** Saves [snippet], replacing the one with the same id. */
    fun put(snippet: Snippet)

    /** Removes the snippet [id]. */
    fun remove(id: String)
}
