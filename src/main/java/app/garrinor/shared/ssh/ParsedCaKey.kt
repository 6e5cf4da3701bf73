/*
 * Holds one parsed CA key. The three getters only rename fields: keyType, publicKey and
 * hostPattern return algorithm, blobBase64 and marker unchanged.
 */
package app.garrinor.shared.ssh

/**
 * A CA public key read by [CaKeyParser]: its canonical [algorithm], the key blob in base64, its
 * OpenSSH [fingerprint], the host pattern of a `@cert-authority` line ([marker], null for a bare
 * key) and the trailing [comment].
 */
data class ParsedCaKey(
    val algorithm: String,
    val blobBase64: String,
    val fingerprint: String,
    val marker: String?,
    val comment: String,
) {
    val keyType: String get() = algorithm
    /**
     * The base64 blob, the same form as HostKeyOffer.caPublicKey.
     */
    val publicKey: String get() = blobBase64

    /** The host pattern carried by a `@cert-authority` line, or null. */
    val hostPattern: String? get() = marker
}
