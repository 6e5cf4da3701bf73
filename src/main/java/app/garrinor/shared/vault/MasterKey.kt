package app.garrinor.shared.vault

/**
 * The vault master key material.
 *
 * [zeroize] wipes the held buffer once the key is no longer needed. There is no
 * `equals`.
 */
class MasterKey(
    internal val bytes: ByteArray,
) {
    /** Wipe the key material. The buffer is dead after this. */
    fun zeroize() {
        // Every holder of this array sees zeros afterwards; nothing here stops later use.
        bytes.fill(0)
    }

    /** Never render the key material into a log line / stack trace. */
    override fun toString(): String = "MasterKey(redacted)"
}
