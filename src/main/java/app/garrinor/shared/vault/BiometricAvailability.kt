package app.garrinor.shared.vault

/** Whether biometric unlock can be offered, checked before any key is touched. */
enum class BiometricAvailability {
    Available,

    /** No biometric enrolled or no sensor. */
    Unavailable,

    /** No hardware-backed key store. */
    Unsupported,
}
