/*
 * Chooses how the client answers the server's RFB security handshake: with no credentials, or with
 * a password whose toString keeps the value out of logs.
 */
package app.garrinor.shared.vnc

/** How to answer the server's RFB security handshake. */
sealed interface VncAuth {
    /** Security type None: the server asks for nothing. */
    data object None : VncAuth

    /** VNC authentication: the DES challenge is answered with [password] (first 8 bytes count). */
    data class Password(val password: String) : VncAuth {
        override fun toString(): String = "Password(redacted)"
    }
}
