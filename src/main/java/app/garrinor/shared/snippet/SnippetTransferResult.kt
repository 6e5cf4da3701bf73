package app.garrinor.shared.snippet

/** Outcome of parsing an imported snippets file. */
sealed interface SnippetTransferResult {
    /** Parsed cleanly; [file] carries the snippets. */
    data class Ok(val file: SnippetTransferFile) : SnippetTransferResult

    /** The input could not be read as a snippets file. */
    data object Corrupted : SnippetTransferResult
}
