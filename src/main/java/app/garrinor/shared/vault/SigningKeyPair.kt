package app.garrinor.shared.vault

/**
 * A signing keypair: a public key plus a secret key that is only handed out as a copy.
 *
 * @property publicKey the raw public key bytes.
 */
class SigningKeyPair internal constructor(
    val publicKey: ByteArray,
    internal val secretKey: ByteArray,
) {
    /**
     * Returns a copy of the raw secret key. Callers should treat the returned bytes as secret and
     * zeroize them.
     */
    fun exportSecretKey(): ByteArray = secretKey.copyOf()

    /** Best-effort zeroization; only safe once nothing else still needs the secret. */
    fun zeroize() {
        // This clears the array the pair itself holds; copies already exported by exportSecretKey
        // keep their bytes.
        secretKey.fill(0)
    }

    /**
     * Only the public key length is printed, so logging a pair never exposes key bytes.
     */
    override fun toString(): String = "SigningKeyPair(publicKey=${publicKey.size}B, secret=redacted)"
}
