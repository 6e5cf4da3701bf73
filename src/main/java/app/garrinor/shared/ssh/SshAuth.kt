package app.garrinor.shared.ssh

/**
 * Authentication material for an SSH session.
 *
 * [Password] wraps a String secret.
 *
 * [PublicKey] holds a PEM-encoded private key as a String and an optional
 * [PublicKey.passphrase] to open it.
 *
 * [Certificate] holds a PEM private key together with an OpenSSH
 * certificate (the [Certificate.certificate] text) and an optional
 * [Certificate.passphrase] to open the key.
 *
 * [KeyFile] carries **key/certificate reference strings**, not content.
 *
 * [Interactive] is authentication via keyboard-interactive (an SSH
 * challenge-response). It has no field.
 *
 * Redaction: every variant overrides toString, so the secret material or a
 * reference never leaks through accidental string conversion.
 */
sealed interface SshAuth {
    /**
     * Overriding toString also replaces the data-class version, which would print the secret field
     * by field.
     */
    data class Password(val secret: String) : SshAuth {
        override fun toString(): String = "Password(redacted)"
    }
    data class PublicKey(
        val privateKeyPem: String,
        val passphrase: String? = null,
    ) : SshAuth {
        override fun toString(): String = "PublicKey(redacted)"
    }
    data class Certificate(
        val privateKeyPem: String,
        val certificate: String,
        val passphrase: String? = null,
    ) : SshAuth {
        override fun toString(): String = "Certificate(redacted)"
    }
    /**
     * The refs point at key and certificate files rather than holding their content, yet they are
     * redacted like the secrets.
     */
    data class KeyFile(
        val privateKeyRef: String,
        val certificateRef: String? = null,
        val passphrase: String? = null,
    ) : SshAuth {
        override fun toString(): String = "KeyFile(redacted)"
    }
    /**
     * There is no field to hide, so the plain name is printed.
     */
    data object Interactive : SshAuth {
        override fun toString(): String = "Interactive"
    }
}
