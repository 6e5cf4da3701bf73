package app.garrinor.shared.vault

/** Creates SSH key pairs and reads the public half of stored private keys. */
interface SshKeyGenerator {
    /** A fresh key of [type]; [comment] ends the public key line. */
    fun generate(type: SshKeyType, comment: String = ""): GeneratedSshKey

    /** The public half of [privateKeyPem]; null if it isn't a key this can read (or [passphrase] is wrong). */
    fun publicKeyInfo(privateKeyPem: String, passphrase: String? = null, comment: String = ""): SshPublicKeyInfo?
}
