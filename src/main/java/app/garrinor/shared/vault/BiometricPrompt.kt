/*
 * Holds the text for a biometric prompt, passed to wrap and unwrap calls.
 */
package app.garrinor.shared.vault

data class BiometricPrompt(
    val title: String,
    val cancelLabel: String,
    /** Optional secondary line. */
    val subtitle: String? = null,
)
