package app.garrinor.shared.vault

/** Hardware-backing tier for the biometric key wrap, from strongest to weakest. */
enum class BiometricKeyHardening {
    /**
     * Strongest tier, the default for ensureKey and the ladder.
     */
    Strongest,

    NoStrongBox,

    Relaxed,
}
