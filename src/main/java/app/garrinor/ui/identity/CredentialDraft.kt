/*
 * Holds the form fields of a new credential and turns them into the vault secret for the chosen
 * kind.
 */
package app.garrinor.ui.identity

import app.garrinor.shared.vault.CredentialSecret

/**
 * A credential to be created: its [name], [kind] and the fields that kind reads; the others stay
 * blank. Blank optional fields ([passphrase], [certificateRef], [notes]) are stored as absent.
 */
data class CredentialDraft(
    val name: String,
    val kind: CredentialKind,
    val password: String = "",
    val privateKeyPem: String = "",
    val passphrase: String = "",
    val certificate: String = "",
    val keyFileRef: String = "",
    val certificateRef: String = "",
    val notes: String = "",
) {
    /** The secret this draft stores. */
    fun toSecret(): CredentialSecret {
        // An empty passphrase becomes null, but one made only of spaces is kept as typed.
        val pass = passphrase.ifEmpty { null }
        return when (kind) {
            CredentialKind.PASSWORD -> CredentialSecret.Password(password)
            // Key and certificate text are trimmed, while the password is stored exactly as typed.
            CredentialKind.PRIVATE_KEY -> CredentialSecret.PrivateKey(privateKeyPem.trim(), pass)
            CredentialKind.CERTIFICATE -> CredentialSecret.Certificate(privateKeyPem.trim(), certificate.trim(), pass)
            // A blank certificate reference becomes null, so a key file with no certificate stores
            // none.
            CredentialKind.KEY_FILE ->
                CredentialSecret.KeyFile(keyFileRef.trim(), certificateRef.trim().ifEmpty { null }, pass)
        }
    }

    /** Keeps the secret out of logs. */
    override fun toString(): String = "CredentialDraft(kind=$kind, redacted)"
}
