package app.garrinor.ui.vault

/** Which set of actions a secret's detail screen offers. */
public enum class SecretActions {
    /**
     * Detail-screen variants, from the widest action set to delete alone.
     */
    KeyAndCertificate, KeyAndDelete, DeleteOnly,
}
