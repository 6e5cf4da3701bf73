package app.garrinor.shared.vault

/**
 * What an OpenSSH certificate says: its [keyType], [keyId], [principals] (empty = any), the
 * validity window in ISO-8601 UTC (null = unbounded) and whether it had [expired] when read, plus
 * the fingerprint of the CA that signed it.
 */
data class SshCertificateInfo(
    val keyType: String,
    val keyId: String,
    val principals: List<String>,
    val validFrom: String?,
    val validUntil: String?,
    val expired: Boolean,
    val caFingerprintSha256: String,
)
