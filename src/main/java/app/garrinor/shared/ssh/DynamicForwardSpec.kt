package app.garrinor.shared.ssh

/**
 * Dynamic port forward: run a SOCKS proxy locally on [bindHost]:[bindPort] that tunnels
 * each connection through the remote host.
 */
data class DynamicForwardSpec(
    val bindHost: String = "127.0.0.1",
    val bindPort: Int,
)
