package app.garrinor.shared.ssh

/**
 * One ProxyJump hop: the SSH host [host]:[port] logged into as [username] with [auth]. [next] is
 * the hop this one is reached through (null = reached directly), so the last `next` is dialled
 * first.
 */
data class SshJump(
    val host: String,
    val port: Int = 22,
    val username: String,
    val auth: SshAuth,
    val next: SshJump? = null,
)
