package app.garrinor.shared.vault

/**
 * Result of trying to turn on biometric unlock; every value except Enabled means nothing was
 * configured.
 */
enum class BiometricEnableResult {
    /** Opt-in configured. */
    Enabled,

    /** The vault must be unlocked before biometric unlock can be configured. */
    VaultLocked,

    /** Biometric is not enrolled / no hardware available. */
    Unavailable,

    /** The user dismissed the biometric prompt during enrollment — nothing was changed. */
    Cancelled,

    /** The prompt failed (not a cancel) — nothing was changed. */
    Failed,

    /** This device has no hardware-backed key store. */
    Unsupported,
}
