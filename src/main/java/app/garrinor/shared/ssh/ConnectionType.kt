package app.garrinor.shared.ssh

import kotlinx.serialization.Serializable

/**
 * The flavor of a Host. Each type is a different transport,
 * not a separate feature.
 */
@Serializable
enum class ConnectionType {
    /** An SSH endpoint. */
    SSH,

    /** Mosh session, bootstrapped over SSH. */
    MOSH,

    /** Telnet text-only terminal. */
    TELNET,

    /** Serial / COM terminal. */
    SERIAL,

    /** VNC remote desktop. */
    VNC,

    /** Local terminal: shell on this machine. */
    LOCAL,

    /** Container session reached over an SSH connection. */
    CONTAINER,

    /** Windows RDP remote desktop. */
    RDP,
}
