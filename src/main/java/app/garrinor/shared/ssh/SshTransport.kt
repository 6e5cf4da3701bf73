package app.garrinor.shared.ssh

/**
 * Implementations open one session per connect call; the returned connection is already
 * authenticated and owned by the caller.
 */
interface SshTransport {
    // Opens a session authenticated by [auth], returning a ready [SshConnection].
    suspend fun connect(target: SshTarget, auth: SshAuth): SshConnection
}
