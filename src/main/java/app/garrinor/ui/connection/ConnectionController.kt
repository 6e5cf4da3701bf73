/*
 * Drives one terminal session from connect to its end. connect launches a single job that opens
 * the shell for the target's connection type and wraps it in a fresh TerminalScreenState. The job
 * waits until the session closes and, after an unclean close, retries with backoff while
 * credentials remain. Every step is published through uiState, and the live SSH connection, when
 * there is one, is exposed for SFTP, transfers and the host monitor. connect, watch and disconnect
 * each cancel the previous job first, so only one loop updates the state.
 */
package app.garrinor.ui.connection

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.guard.ProductionGuardPolicy
import app.garrinor.shared.mosh.MoshSetupException
import app.garrinor.shared.mosh.MoshShellChannel
import app.garrinor.shared.serial.SerialException
import app.garrinor.shared.serial.SerialShellChannel
import app.garrinor.shared.sftp.SftpClient
import app.garrinor.ui.files.TransferCoordinator
import app.garrinor.ui.metrics.MetricsController
import app.garrinor.shared.ssh.ConnectionType
import app.garrinor.shared.ssh.LocalShellChannel
import app.garrinor.shared.ssh.PtySize
import app.garrinor.shared.ssh.SshAuth
import app.garrinor.shared.ssh.SshConnection
import app.garrinor.shared.ssh.SshConnectionException
import app.garrinor.shared.ssh.SshHostKeyRejectedException
import app.garrinor.shared.ssh.SshTarget
import app.garrinor.shared.ssh.SshTransport
import app.garrinor.shared.ssh.TelnetShellChannel
import app.garrinor.shared.terminal.TerminalHistoryStore
import app.garrinor.shared.terminal.TerminalSession
import app.garrinor.shared.terminal.TerminalState
import app.garrinor.shared.terminal.terminalHistoryKey
import app.garrinor.ui.terminal.TerminalScreenState
import app.garrinor.ui.terminal.TerminalSessionPrefs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Tries to reconnect a dropped connection before giving up. */
private const val MAX_RECONNECTS = 3

/** The grid a shell opens with, until the terminal reports its real size. */
private val INITIAL_SIZE = PtySize(80, 24)

/**
 * One session's connection: opens the shell for its connection type (SSH, a container over SSH,
 * Mosh, Telnet, serial or a local shell) through [transport], wraps it in a [TerminalScreenState]
 * and follows it to the end. A connection that drops is tried again up to three times while the
 * credentials are kept. Its [uiState] is what the session screens draw.
 */
class ConnectionController(
    private val transport: SshTransport,
    private val scope: CoroutineScope,
    private val historyStore: TerminalHistoryStore? = null,
    private val terminalSettings: () -> TerminalSessionPrefs = { TerminalSessionPrefs() },
) {
    // Starts at the form and moves through Connecting, Connected, Disconnected or Error; only this
    // class sets it.
    var uiState: ConnectionUiState by mutableStateOf(ConnectionUiState.Form)
        private set

    /** The live SSH connection, for SFTP and the host monitor; null for other transports. */
    var connection: SshConnection? by mutableStateOf(null)
        private set

    /** Whether files can be browsed over this connection. */
    val supportsSftp: Boolean get() = connection != null

    /** The key the terminal's command history is saved under. */
    var historyKey: String? = null
        private set

    /** Bumped by each new connection, so per-connection views start over. */
    var metricsEpoch by mutableIntStateOf(0)
        private set

    /** A path the file browser should reveal when it shows. */
    var pendingRevealPath: String? by mutableStateOf(null)
        private set

    private var watched = false
    // The credentials reconnects rely on; once null, the retry loop stops at its next check.
    private var auth: SshAuth? = null
    // The running connect or watch loop; the next connect, watch or disconnect cancels it.
    private var job: Job? = null

    /**
     * Connects to [target] with [auth] and opens the shell; [title] labels the saved history and
     * [guardPolicy] guards risky commands on production hosts.
     */
    fun connect(
        target: SshTarget,
        auth: SshAuth,
        title: String? = null,
        guardPolicy: ProductionGuardPolicy = ProductionGuardPolicy.Off,
    ) {
        // Cancelling first keeps an older loop from writing uiState after this one starts.
        job?.cancel()
        this.auth = auth
        watched = false
        // Combines the lower-cased type name, user, host and port, so reconnects to the same
        // target share one history.
        val key = terminalHistoryKey(target.connectionType.name.lowercase(), target.username, target.host, target.port)
        historyKey = key
        uiState = ConnectionUiState.Connecting
        job = scope.launch {
            // Stays null until the first successful open, which is how the loop tells a first
            // failure from a lost connection.
            var terminal: TerminalScreenState? = null
            var lastError: String? = null
            var attempt = 0
            while (true) {
                val session = try {
                    open(target, auth)
                } catch (e: CancellationException) {
                    // Rethrown so a cancelled job is never counted as a failed attempt.
                    throw e
                } catch (e: Exception) {
                    // Failing before any shell has opened shows the error form at once, with no
                    // retries.
                    if (terminal == null) {
                        uiState = errorState(e)
                        return@launch
                    }
                    lastError = e.message
                    // A failed reopen yields no session and falls through to the retry count
                    // below.
                    null
                }
                if (session != null) {
                    // A successful open resets the count, so each drop gets three fresh tries.
                    attempt = 0
                    val live = TerminalScreenState(session, scope, terminalSettings(), historyStore, key, title, guardPolicy)
                    terminal = live
                    // Bumped on every successful open, reconnects included, each of which also
                    // gets a new screen state.
                    metricsEpoch++
                    uiState = ConnectionUiState.Connected(live)
                    // Suspends until the session closes.
                    session.state.first { it is TerminalState.Closed }
                    // SFTP and the monitor become unavailable as soon as the shell closes.
                    connection = null
                    val failure = session.failure
                    // A close without a failure is a clean exit and is never retried.
                    if (failure == null) {
                        uiState = ConnectionUiState.Disconnected(live, cleanExit = true)
                        return@launch
                    }
                    lastError = failure.message
                }
                // Counts this failure; once the count passes MAX_RECONNECTS, or the credentials
                // have been cleared, the session stays disconnected. terminal is non-null here
                // because a failure with no terminal has already returned.
                attempt++
                if (attempt > MAX_RECONNECTS || this@ConnectionController.auth == null) {
                    uiState = ConnectionUiState.Disconnected(terminal!!, cleanExit = false, lastError = lastError)
                    return@launch
                }
                uiState = ConnectionUiState.Disconnected(terminal!!, false, reconnecting = true, attempt = attempt, lastError = lastError)
                // Waits 1, 2 and then 4 seconds before attempts 1, 2 and 3; attempt 4 never waits,
                // because it ends the loop first.
                delay(1_000L shl (attempt - 1))
                // The credentials may be cleared during the wait, so they are checked again before
                // reopening.
                if (this@ConnectionController.auth == null) {
                    uiState = ConnectionUiState.Disconnected(terminal!!, cleanExit = false, lastError = lastError)
                    return@launch
                }
            }
        }
    }

    /** Shows [viewer], a watched share, as this session's terminal. */
    fun watch(viewer: TerminalSession) {
        job?.cancel()
        watched = true
        // Clearing auth keeps a watched session from ever being treated as reconnectable.
        auth = null
        val terminal = TerminalScreenState(viewer, scope, terminalSettings())
        uiState = ConnectionUiState.Connected(terminal)
        job = scope.launch {
            // The end of a watched share always counts as a clean exit.
            viewer.state.first { it is TerminalState.Closed }
            uiState = ConnectionUiState.Disconnected(terminal, cleanExit = true)
        }
    }

    /** Whether this session watches someone else's shared terminal. */
    fun isWatched(): Boolean = watched

    private suspend fun open(target: SshTarget, auth: SshAuth): ShellTerminalSession = when (target.connectionType) {
        ConnectionType.MOSH -> {
            // Mosh uses a plain SSH connection only to set up its channel, so the target is copied
            // with SSH as its type.
            val bootstrap = transport.connect(target.copy(connectionType = ConnectionType.SSH), auth)
            val channel = try {
                MoshShellChannel.open(bootstrap, INITIAL_SIZE)
            } finally {
                // The bootstrap connection is closed whether or not the channel opened, and the
                // Mosh branch never sets connection, so it offers no SFTP or monitor.
                runCatching { bootstrap.disconnect() }
            }
            ShellTerminalSession(channel, scope)
        }
        ConnectionType.TELNET -> ShellTerminalSession(TelnetShellChannel.open(target.host, target.port, INITIAL_SIZE), scope)
        ConnectionType.SERIAL -> ShellTerminalSession(SerialShellChannel.open(target.host, target.port), scope)
        ConnectionType.LOCAL -> ShellTerminalSession(LocalShellChannel.open(target.host), scope)
        // These types have no shell; the exception reaches the catch in connect, which shows it as
        // an error on a first attempt.
        ConnectionType.VNC, ConnectionType.RDP -> throw SshConnectionException("${target.connectionType} has no terminal")
        ConnectionType.SSH, ConnectionType.CONTAINER -> {
            val ssh = transport.connect(target, auth)
            val channel = try {
                ssh.openShell(INITIAL_SIZE)
            } catch (e: Exception) {
                // A shell that fails to open closes its SSH connection before the error
                // propagates.
                runCatching { ssh.disconnect() }
                throw e
            }
            connection = ssh
            // Published only once the shell is open; closing the session also closes its SSH
            // connection.
            ShellTerminalSession(channel, scope) { ssh.disconnect() }
        }
    }

    // Copies the extra details of host-key, Mosh and serial failures into the error state; any
    // other exception keeps only its message.
    private fun errorState(e: Exception): ConnectionUiState.Error = when (e) {
        is SshHostKeyRejectedException -> ConnectionUiState.Error(e.message, hostKeyRefusal = e.refusal, hostKeyRefusalOnHop = e.hop)
        is MoshSetupException -> ConnectionUiState.Error(e.message, moshReason = e.reason, moshDetail = e.detail)
        is SerialException -> ConnectionUiState.Error(e.message, serialProblem = e.problem, serialDetail = e.port)
        else -> ConnectionUiState.Error(e.message)
    }

    /** Opens an SFTP session on the live SSH connection. */
    suspend fun openSftp(): SftpClient =
        (connection ?: throw SshConnectionException("No SSH connection for SFTP")).openSftp()

    /** Opens SFTP on this connection and pairs it with the [local] browser for transfers. */
    suspend fun openTransferCoordinator(local: SftpClient, hostLabel: String): TransferCoordinator =
        TransferCoordinator(openSftp(), local, hostLabel, scope)

    private var metrics: MetricsController? = null

    /** The host monitor on the live SSH connection, one per connection (it polls until that closes). */
    fun openMetrics(): MetricsController? {
        val live = connection ?: return null
        // Reused while the same connection object is live, compared by identity; a reconnect's new
        // connection gets a new monitor.
        return metrics?.takeIf { it.connection === live } ?: MetricsController(live, scope).also { metrics = it }
    }

    /** Asks the file browser to reveal [path]. */
    fun requestReveal(path: String) {
        pendingRevealPath = path
    }

    /** The path to reveal, once. */
    fun takeRevealRequest(): String? = pendingRevealPath.also { pendingRevealPath = null }

    /** Forgets the credentials kept for reconnecting (the vault is locking). */
    fun clearReconnectCredentials() {
        auth = null
    }

    /** Ends the shell and the connection; the session is back at [ConnectionUiState.Form]. */
    fun disconnect() {
        // The loop is cancelled first, so closing the terminal below is not taken as a drop to
        // reconnect from.
        job?.cancel()
        job = null
        when (val ui = uiState) {
            is ConnectionUiState.Connected -> ui.terminal.close()
            is ConnectionUiState.Disconnected -> ui.terminal.close()
            else -> Unit
        }
        // The SSH connection is closed on a coroutine with its errors ignored, while the field is
        // cleared at once.
        connection?.let { ssh -> scope.launch { runCatching { ssh.disconnect() } } }
        connection = null
        auth = null
        uiState = ConnectionUiState.Form
    }
}
