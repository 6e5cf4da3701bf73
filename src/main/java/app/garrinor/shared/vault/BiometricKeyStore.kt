package app.garrinor.shared.vault

/**
 * Platform biometric key wrapping: keys live in the OS key store and are usable only after
 * a biometric verification.
 */
interface BiometricKeyStore {
    /**
     * Reports whether biometric can be used before any key is touched.
     */
    fun availability(): BiometricAvailability

    /**
     * Creates the alias key, or no-ops if it already exists.
     * @param hardening key hardening tier (default [BiometricKeyHardening.Strongest]).
     */
    suspend fun ensureKey(alias: String, hardening: BiometricKeyHardening = BiometricKeyHardening.Strongest): Boolean

    /**
     * Encrypts plaintext under the alias key after a biometric prompt.
     */
    suspend fun wrap(alias: String, plaintext: ByteArray, prompt: BiometricPrompt): BiometricResult<ByteArray>

    /**
     * Reverses wrap; needs the same alias and a fresh biometric prompt.
     */
    suspend fun unwrap(alias: String, wrapped: ByteArray, prompt: BiometricPrompt): BiometricResult<ByteArray>

    /**
     * Removes the alias key.
     */
    fun deleteKey(alias: String)

    /** Ordered tiers to probe on this device. */
    fun hardeningLadder(): List<BiometricKeyHardening> = listOf(BiometricKeyHardening.Strongest)
}
