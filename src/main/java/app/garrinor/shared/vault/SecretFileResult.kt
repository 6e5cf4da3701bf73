package app.garrinor.shared.vault

/**
 * The outcome of reading an identity's key file. [Ok] carries the file's text.
 */
sealed interface SecretFileResult {
    /** The file is read; [text] is the key file's contents. */
    data class Ok(val text: String) : SecretFileResult {
        /** Never render key material into a log line. */
        override fun toString(): String = "Ok(redacted)"
    }

    /** No file is at the reference. */
    data object NotFound : SecretFileResult

    /** The file is not readable by the app (denied). */
    data object Denied : SecretFileResult

    /** The file exceeds the key-file size limit and was not read. */
    data object TooLarge : SecretFileResult

    /** This platform cannot read key files at all. */
    data object Unsupported : SecretFileResult

    /** The file could not be read for another reason, with an optional detail. */
    data class Failed(val detail: String?) : SecretFileResult
}
