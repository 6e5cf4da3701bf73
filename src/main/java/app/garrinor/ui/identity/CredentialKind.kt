/*
 * The credential types a draft can create; toSecret maps each one to its own secret.
 */
package app.garrinor.ui.identity

/** What a [CredentialDraft] creates; each maps to one [app.garrinor.shared.vault.CredentialSecret]. */
enum class CredentialKind {
    PASSWORD,
    PRIVATE_KEY,
    CERTIFICATE,

    /** A private key (and optional certificate) kept as file references, not content. */
    KEY_FILE,
}
