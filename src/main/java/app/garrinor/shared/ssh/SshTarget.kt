package app.garrinor.shared.ssh

import app.garrinor.shared.container.ContainerSpec

// How to reach the host and what to ask for once connected.
data class SshTarget(
    val host: String,
    val port: Int = 22,
    val username: String,
    val connectionType: ConnectionType = ConnectionType.SSH,
    // ProxyJump: the SSH connection is routed through this jump host.
    val jump: SshJump? = null,
    // Keepalive interval, in seconds.
    val keepAliveSeconds: Int = 0,
    // Run an interactive shell inside a container on the remote instead of the plain login PTY.
    // Null = a regular (or tmux) shell.
    val container: ContainerSpec? = null,
    // Argv to exec for the interactive shell instead of the login shell. Null = the plain (or tmux) shell.
    val shellCommand: List<String>? = null,
)
