package app.garrinor.shared.ssh

/**
 * Parses SSH-format key text into a [ParsedCaKey].
 */
interface CaKeyParser {
    /**
     * Returns the parsed key for the given text; how malformed input is reported is left to
     * implementations.
     */
    fun parse(text: String): ParsedCaKey?
}
