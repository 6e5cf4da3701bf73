/*
 * Implements the SSH connection on an sshj client. Each operation moves to the IO dispatcher
 * through io and opens its own session or channel on the shared client. Shells and forwards
 * outlive the call that made them and keep using the client, while exec and the round-trip probe
 * close their session before returning. disconnect closes the target client before the hops it
 * tunnels through.
 */
package app.garrinor.shared.ssh

import app.garrinor.shared.container.containerShellCommandLine
import app.garrinor.shared.container.shellQuote
import app.garrinor.shared.sftp.SftpClient
import app.garrinor.shared.sftp.SshjSftpClient

import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.TimeUnit

import kotlin.concurrent.thread
import kotlin.time.Duration
import kotlin.time.measureTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.schmizz.sshj.SSHClient
import net.schmizz.sshj.connection.channel.direct.Session
import net.schmizz.sshj.connection.channel.direct.SessionChannel

/**
 * [SshConnection] over an authenticated sshj [client]; [hops] are the jump-host clients it was
 * reached through, nearest last, closed after it.
 */
internal class SshjConnection(
    override val target: SshTarget,
    private val client: SSHClient,
    private val hops: List<SSHClient>,
) : SshConnection {

    /**
     * Both checks must hold, so a client that is still connected but not authenticated counts as
     * down.
     */
    override val isConnected: Boolean get() = client.isConnected && client.isAuthenticated

    override suspend fun exec(command: String): ExecResult = io {
        client.startSession().use { session ->
            val cmd = session.exec(command)
            // stderr is drained on its own thread so a chatty command can't stall on a full window.
            var stderr = ""
            // The thread writes stderr, and the join below makes that write visible before stderr
            // is read.
            val errReader = thread(isDaemon = true) {
                stderr = cmd.errorStream.readBytes().toString(Charsets.UTF_8)
            }
            // stdout is read to its end on this thread.
            val stdout = cmd.inputStream.readBytes().toString(Charsets.UTF_8)
            errReader.join()
            // The status follows the output; a command that never closes its channel has none.
            runCatching { cmd.join(EXIT_WAIT_SECONDS, TimeUnit.SECONDS) }
            ExecResult(cmd.exitStatus, stdout, stderr)
        }
    }

    override suspend fun openShell(size: PtySize): ShellChannel = io {
        // The cast gives the SessionChannel type that SshjShellChannel takes.
        val session = client.startSession() as SessionChannel
        try {
            session.allocatePTY(TERM, size.cols, size.rows, size.widthPx, size.heightPx, emptyMap())
            val container = target.container
            val argv = target.shellCommand
            // A container wins over a custom command, which wins over the login shell; each word
            // of the command is shell-quoted, and the words are joined with spaces.
            when {
                container != null -> session.exec(containerShellCommandLine(container))
                argv != null -> session.exec(argv.joinToString(" ") { shellQuote(it) })
                else -> session.startShell()
            }
            SshjShellChannel(session)
        } catch (e: Exception) {
            // Closing the half-opened session keeps a failed PTY or exec request from leaving a
            // channel open.
            runCatching { session.close() }
            throw SshConnectionException("Could not open a shell: ${e.message}", e)
        }
    }

    override suspend fun openSftp(): SftpClient = io { SshjSftpClient(client.newSFTPClient()) }

    override suspend fun forwardLocal(spec: LocalForwardSpec): PortForward = io {
        SshjLocalForward(client, listen(spec.bindHost, spec.bindPort), spec.destHost, spec.destPort)
    }

    override suspend fun forwardRemote(spec: RemoteForwardSpec): PortForward = io { SshjRemoteForward(client, spec) }

    override suspend fun forwardDynamic(spec: DynamicForwardSpec): PortForward = io {
        SshjDynamicForward(client, listen(spec.bindHost, spec.bindPort))
    }

    override suspend fun measureRoundTrip(): Duration = io {
        lateinit var session: Session
        // Only the session open is timed; the close that follows is outside the measurement, and
        // its failure is ignored.
        val took = measureTime { session = client.startSession() }
        runCatching { session.close() }
        took
    }

    override suspend fun disconnect() = io {
        runCatching { client.disconnect() }
        hops.asReversed().forEach { runCatching { it.disconnect() } }
    }

    /**
     * Binds the listener for local and dynamic forwards; a bindPort of 0 lets the system pick the
     * port.
     */
    private fun listen(bindHost: String, bindPort: Int): ServerSocket =
        ServerSocket(bindPort, BACKLOG, InetAddress.getByName(bindHost)).apply { reuseAddress = true }

    /** Runs blocking sshj work off the caller's thread. */
    private suspend fun <T> io(block: () -> T): T = withContext(Dispatchers.IO) { block() }

    private companion object {
        const val TERM = "xterm-256color"
        const val BACKLOG = 50
        const val EXIT_WAIT_SECONDS = 5L
    }
}
