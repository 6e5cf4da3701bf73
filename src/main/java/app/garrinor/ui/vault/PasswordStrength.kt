package app.garrinor.ui.vault

/** Master-password strength levels, from weakest to strongest. */
public enum class PasswordStrength { Danger, Weak, Fair, Good, Strong }
