package app.garrinor.ui.vault

/** What the reset flow erases. */
public enum class ResetScope {
    /**
     * Erases the vault (a forgotten password leaves none of its records readable, hosts included);
     * settings and the security events stay.
     */
    SecretsOnly,

    /** Erases the vault and, through the app's reset callback, the settings and stores beside it. */
    Everything,
}
