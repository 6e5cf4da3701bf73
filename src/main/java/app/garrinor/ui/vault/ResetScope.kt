package app.garrinor.ui.vault

/** What the reset flow erases. */
public enum class ResetScope {
    /**
     * Erases stored secrets only.
     */
    SecretsOnly,

    Everything,
}
