package app.garrinor.ui.tunnel

/**
 * Which way traffic flows through a tunnel, seen from the side that owns the port.
 */
enum class TunnelFlow {
    /** Local port, flows out to the remote: `ssh -L`. */
    Outbound,

    /** Remote port, flows back to the local side: `ssh -R`. */
    Inbound,
}
