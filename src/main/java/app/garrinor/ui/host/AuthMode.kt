package app.garrinor.ui.host

/** How a connection form authenticates. */
enum class AuthMode {
    /** A password typed into the form, saved as a new credential. */
    NEW_PASSWORD,

    /** A private key pasted into the form, saved as a new credential. */
    NEW_KEY,

    /** A credential already in the vault. */
    EXISTING,

    /** Nothing stored: the password is asked at connect time. */
    ASK,

    /** Keyboard-interactive challenges at connect time. */
    INTERACTIVE,
}
