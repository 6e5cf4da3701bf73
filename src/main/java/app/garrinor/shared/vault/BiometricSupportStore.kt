package app.garrinor.shared.vault

/**
 * Platform-biometric support state: the unsupported marker, a refusal count and the remembered
 * key hardening tier. Holds only non-secret classification flags.
 */
interface BiometricSupportStore {
    /** True once the device was marked as having no usable backing. */
    fun isUnsupported(): Boolean

    /**
     * Sticky until clear; clearRefusals leaves it set.
     */
    fun markUnsupported()

    /** Counts a refusal; returns the new total. */
    fun recordRefusal(): Int

    /**
     * Resets only the refusal count; the unsupported marker and hardening stay.
     */
    fun clearRefusals()

    /** The remembered tier, or null if unknown. */
    fun hardening(): BiometricKeyHardening?

    fun rememberHardening(hardening: BiometricKeyHardening)

    /** Wipes every marker (support, refusal count, hardening). */
    fun clear()

    /** In-memory implementation. */
    class Volatile : BiometricSupportStore {
        // State lives only in this instance, so it is lost when the object goes away and starts
        // unsupported false, zero refusals, null hardening.
        private var unsupported = false
        private var refusals = 0
        private var hardening: BiometricKeyHardening? = null

        override fun isUnsupported(): Boolean = unsupported

        override fun markUnsupported() {
            unsupported = true
        }

        // Pre-increment, so the first refusal returns 1, not 0.
        override fun recordRefusal(): Int = ++refusals

        override fun clearRefusals() {
            refusals = 0
        }

        override fun hardening(): BiometricKeyHardening? = hardening

        // Overwrites any earlier tier; the last call wins.
        override fun rememberHardening(hardening: BiometricKeyHardening) {
            this.hardening = hardening
        }

        override fun clear() {
            unsupported = false
            refusals = 0
            hardening = null
        }
    }
}
