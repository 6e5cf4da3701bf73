package app.garrinor.shared.vault

import kotlinx.serialization.Serializable

/**
 * The secret a [Credential] holds, mirroring the SSH auth kinds. [KeyFile] stores references to
 * key and certificate files, not their content. Every variant redacts itself in toString.
 */
@Serializable
sealed interface CredentialSecret {
    @Serializable
    data class Password(val password: String) : CredentialSecret {
        override fun toString(): String = "Password(redacted)"
    }

    @Serializable
    data class PrivateKey(
        val privateKeyPem: String,
        val passphrase: String? = null,
    ) : CredentialSecret {
        override fun toString(): String = "PrivateKey(redacted)"
    }

    @Serializable
    data class Certificate(
        val privateKeyPem: String,
        val certificate: String,
        val passphrase: String? = null,
    ) : CredentialSecret {
        override fun toString(): String = "Certificate(redacted)"
    }

    @Serializable
    data class KeyFile(
        val privateKeyRef: String,
        val certificateRef: String? = null,
        val passphrase: String? = null,
    ) : CredentialSecret {
        override fun toString(): String = "KeyFile(redacted)"
    }
}
