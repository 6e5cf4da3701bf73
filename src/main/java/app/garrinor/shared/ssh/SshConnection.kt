/*
 * Defines what an open SSH session offers: commands, an interactive shell, SFTP, the three kinds
 * of port forward and a round-trip probe. Every channel and forward is opened over this
 * connection, so disconnect is the last call, and it ends all of them along with the jump hops.
 */
package app.garrinor.shared.ssh

import app.garrinor.shared.sftp.SftpClient

import kotlin.time.Duration

/**
 * An open, authenticated SSH connection from [SshTransport.connect]. Channels opened on it end
 * with it; [disconnect] also closes the jump hops it was reached through.
 */
interface SshConnection {
    val target: SshTarget

    /** False once the connection has dropped or was disconnected. */
    val isConnected: Boolean

    /** Runs [command] without a PTY and collects its output and exit status. */
    suspend fun exec(command: String): ExecResult

    /**
     * Opens the interactive shell in a PTY of [size]: inside [SshTarget.container] when set, else
     * [SshTarget.shellCommand] when set, else the login shell.
     */
    suspend fun openShell(size: PtySize): ShellChannel

    suspend fun openSftp(): SftpClient

    suspend fun forwardLocal(spec: LocalForwardSpec): PortForward

    suspend fun forwardRemote(spec: RemoteForwardSpec): PortForward

    /** A local SOCKS5 proxy whose connections leave through the remote host. */
    suspend fun forwardDynamic(spec: DynamicForwardSpec): PortForward

    /** Time for one channel open and its reply: the connection's round trip. */
    suspend fun measureRoundTrip(): Duration

    suspend fun disconnect()
}
