package app.garrinor.shared.vault

/**
 * A freshly generated SSH key: the [privateKeyPem] holds the private key in PEM form, and
 * [info] carries the matching public-key information and fingerprint.
 */
data class GeneratedSshKey(
    val privateKeyPem: String,
    val info: SshPublicKeyInfo,
) {
    /**
     * Keeps the private key PEM out of logs and string templates; only the public fingerprint is
     * shown.
     */
    override fun toString(): String = "GeneratedSshKey(redacted, fingerprint=${info.fingerprintSha256})"
}
