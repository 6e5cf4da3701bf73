package app.garrinor.shared.snippet

import kotlinx.serialization.Serializable

/**
 * The `garrinor-snippets` v1 export format: `{format, version, snippets: [Snippet …]}`, where each
 * [Snippet] goes through its own serializer.
 */
@Serializable
data class SnippetTransferFile(
    val format: String = FORMAT,
    val version: Int = VERSION,
    val snippets: List<Snippet> = emptyList(),
) {
    /**
     * The defaults match these constants, so a freshly built file always declares the current
     * format and version.
     */
    companion object {
        const val FORMAT = "garrinor-snippets"
        const val VERSION = 1
    }
}
