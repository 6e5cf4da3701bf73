package app.garrinor.shared.vault

/** Key kinds [SshKeyGenerator] creates. */
enum class SshKeyType {
    ED25519,
    ECDSA_P256,
    RSA_4096,
}
