package app.garrinor.shared.vault

/**
 * The random key every vault record is encrypted under. It is stored only wrapped by the
 * [MasterKey] (see [VaultMeta.wrappedDataKey]), so a password change re-wraps it and leaves the
 * records untouched.
 */
class DataKey(
    internal val bytes: ByteArray,
) {
    /** Wipe the key material. The buffer is dead after this. */
    fun zeroize() {
        bytes.fill(0)
    }

    /** Never render the key material into a log line / stack trace. */
    override fun toString(): String = "DataKey(redacted)"
}
