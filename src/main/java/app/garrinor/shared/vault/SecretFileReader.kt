package app.garrinor.shared.vault

/**
 * Reads the contents of an identity's key file.
 */
interface SecretFileReader {
    /** Reads the key file referenced by [ref]. */
    fun read(ref: String): SecretFileResult

    /**
     * Whether the key file can be read. Derived from [read] — one code path for
     * "can you reach it" and "give me the contents".
     */
    fun probe(ref: String): Boolean = read(ref) is SecretFileResult.Ok
}
