package app.garrinor.shared.vault

/** Outcome of one [BiometricKeyStore] wrap or unwrap behind a biometric prompt. */
sealed interface BiometricResult<out T> {
    data class Success<T>(val value: T) : BiometricResult<T> {
        /** The value is key material; never render it. */
        override fun toString(): String = "Success(redacted)"
    }

    /** User dismissed the prompt. */
    data object Cancelled : BiometricResult<Nothing>

    /** The prompt or the cipher failed; the key is still there. */
    data object Failed : BiometricResult<Nothing>

    /** Biometric can't be used right now. */
    data object Unavailable : BiometricResult<Nothing>

    /** The key is gone or was invalidated by the OS; it can't be used again. */
    data object Invalidated : BiometricResult<Nothing>
}
