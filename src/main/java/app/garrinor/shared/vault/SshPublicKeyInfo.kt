package app.garrinor.shared.vault

/**
 * The public half of an SSH key: [algorithm] (e.g. `ssh-ed25519`), key size in [bits], the
 * OpenSSH `SHA256:` fingerprint and the `authorized_keys` line in [publicKey].
 */
data class SshPublicKeyInfo(
    val algorithm: String,
    val bits: Int,
    val fingerprintSha256: String,
    val publicKey: String,
)
