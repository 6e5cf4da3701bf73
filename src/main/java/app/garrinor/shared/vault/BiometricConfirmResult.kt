package app.garrinor.shared.vault

/** Outcome of confirming presence via the biometric key. */
sealed interface BiometricConfirmResult {
    /** The biometric key was used successfully. */
    data object Confirmed : BiometricConfirmResult

    /** User dismissed the prompt. */
    data object Cancelled : BiometricConfirmResult

    /** Recoverable failure. The key is still enrolled — caller may offer to retry. */
    data object Failed : BiometricConfirmResult

    /** Biometric is not available — caller should offer to fall back to the typed password. */
    data object Unavailable : BiometricConfirmResult

    /** The OS invalidated the key; it cannot be used again — fall back to the typed password. */
    data object Invalidated : BiometricConfirmResult

    /** Opt-in was never configured for this device. */
    data object NotEnabled : BiometricConfirmResult

    /** No hardware-backed store on this device. */
    data object Unsupported : BiometricConfirmResult
}
