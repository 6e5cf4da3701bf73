package app.garrinor.ui.vault

/** What the user is doing with a secret's value. */
public enum class SecretAccess { COPY, EXPORT }
