package app.garrinor.shared.tunnel

import kotlinx.serialization.Serializable

/** The kind of a port forward. */
@Serializable
enum class TunnelDirection {
    /** `ssh -L`: a local port reaches a destination seen from the SSH host. */
    Local,

    /** `ssh -R`: a port on the SSH host reaches a destination seen from this device. */
    Remote,

    /** `ssh -D`: a local SOCKS5 proxy whose connections leave through the SSH host. */
    Dynamic,
}
