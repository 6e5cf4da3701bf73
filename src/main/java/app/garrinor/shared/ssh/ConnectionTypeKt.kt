@file:JvmName("ConnectionTypeKt")

package app.garrinor.shared.ssh

/**
 * The types that authenticate over an SSH connection: SSH, MOSH (its SSH
 * bootstrap) and CONTAINER.
 */
val ConnectionType.usesSshAuth: Boolean
    get() = this == ConnectionType.SSH || this == ConnectionType.MOSH
        || this == ConnectionType.CONTAINER

/**
 * The subset of [usesSshAuth] whose session is itself carried by an SSH
 * connection: SSH and CONTAINER. MOSH is excluded.
 */
val ConnectionType.carriedBySsh: Boolean get() = this == ConnectionType.SSH
        || this == ConnectionType.CONTAINER

/**
 * True only for VNC; RDP is also a remote desktop but is not matched here.
 */
val ConnectionType.isVnc: Boolean get() = this == ConnectionType.VNC

/**
 * The desktop types whose session is a graphical remote desktop rather than a
 * terminal.
 */
fun ConnectionType.isRemoteDesktop(): Boolean =
    this == ConnectionType.VNC || this == ConnectionType.RDP

/** The types that carry an AI policy: every type except remote desktop (VNC, RDP). */
val ConnectionType.hasAiPolicy: Boolean get() = !isRemoteDesktop()

/** The types with a connection test: exactly the SSH-auth types. */
val ConnectionType.hasConnectionTest: Boolean get() = usesSshAuth

/**
 * True only for RDP, the counterpart of isVnc within isRemoteDesktop.
 */
val ConnectionType.isRdp: Boolean get() = this == ConnectionType.RDP
