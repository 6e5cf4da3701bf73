package app.garrinor.shared.vault

import kotlinx.serialization.Serializable

/**
 * Serialization writes label, secret and notes in full; only toString redacts them.
 */
@Serializable
data class Credential(
    val id: String,
    val label: String,
    val secret: CredentialSecret,
    /** Free-text notes. */
    val notes: String? = null,
) {
    /**
     * Replaces the generated `toString` so the label and secret only ever render
     * as a redaction marker in logs, crash reports or exception messages.
     */
    override fun toString(): String = "Credential(id=$id, label=redacted, secret=redacted)"
}
