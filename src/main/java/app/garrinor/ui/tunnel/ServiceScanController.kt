package app.garrinor.ui.tunnel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.ssh.SshConnection
import app.garrinor.shared.ssh.SshTransport
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * "This host" side of the tunnel screen: enumerates the services listening *on
 * the SSH target* so the user picks one instead of typing a raw source port.
 * Scans are epoch-guarded, a new scan cancels the prior run, and a resolve-miss
 * is a valid outcome the UI explains. The remote target is probed through the
 * same [SshTransport] + [TunnelResolution] the port-forward connection itself uses.
 * Targets Linux hosts via `ss`, falling back to `netstat`.
 */
internal sealed interface ServiceScanState {
    data object Idle : ServiceScanState

    /** Discovery round-trip in flight. */
    data object Scanning : ServiceScanState

    data class Ready(val services: List<ListeningService>) : ServiceScanState {
        /** True when the target reported no listening services. */
        val empty: Boolean get() = services.isEmpty()
    }

    data class Failed(val message: String? = null, val reason: TunnelUnavailable? = null) : ServiceScanState

    /** Target can't be probed remotely (e.g. a host without `ss`/`netstat`). */
    data object Unsupported : ServiceScanState
}

internal class ServiceScanController(
    private val transport: SshTransport,
    private val resolve: (String) -> TunnelResolution,
    private val scope: CoroutineScope,
) {
    var state: ServiceScanState by mutableStateOf(ServiceScanState.Idle)
        private set

    /** The host the current/last scan enumerated. */
    var scannedHostId: String? by mutableStateOf(null)
        private set

    private var job: Job? = null
    private var epoch = 0

    fun scan(hostId: String) {
        // Cancelling the prior job is not enough on its own, because a publish may already be in
        // flight; the epoch bump below covers that case.
        job?.cancel()
        // Captured before launching so the coroutine's results can be matched against whatever
        // epoch is current when they arrive.
        val mine = ++epoch
        scannedHostId = hostId
        state = ServiceScanState.Scanning
        job =
            scope.launch {
                when (val resolution = resolve(hostId)) {
                    is TunnelResolution.Unavailable ->
                        publish(mine, ServiceScanState.Failed(message = null, reason = resolution.reason))
                    is TunnelResolution.Ready ->
                        probe(mine, resolution)
                }
            }
    }

    fun reset() {
        job?.cancel()
        job = null
        epoch++
        scannedHostId = null
        state = ServiceScanState.Idle
    }

    /**
     * `ss` first, then `netstat` variants as separate invocations so a rejected flag
     * fails that branch and tries the next. Falls through to [ServiceScanState.Unsupported]
     * only when no listener data comes back and the command did not exit cleanly.
     */
    private suspend fun probe(
        mine: Int,
        resolution: TunnelResolution.Ready,
    ) {
        // Held outside the try so the finally block can close a connection that was opened even
        // when exec or parsing throws.
        var connection: SshConnection? = null
        try {
            val conn = transport.connect(resolution.target, resolution.auth)
            connection = conn
            // Bails out before running the command if the scan was superseded while the connection
            // was being set up.
            coroutineContext.ensureActive()
            val result =
                conn.exec(
                    "ss -ltnp 2>/dev/null || " +
                        "netstat -ltnpW 2>/dev/null || " +
                        "netstat -ltnp 2>/dev/null || " +
                        "netstat -ltn 2>/dev/null",
                )
            val services = parseListeningServices(result.stdout)
            // Probe status model:
            //   - a clean exit (0) with no listeners is a legitimately empty host -> Ready(empty)
            //   - a probe that failed outright (empty output AND a non-zero/unknown exit) -> Unsupported.
            val next =
                if (services.isEmpty() && (result.exitCode == null || result.exitCode != 0)) {
                    ServiceScanState.Unsupported
                } else {
                    ServiceScanState.Ready(services)
                }
            publish(mine, next)
        } catch (e: CancellationException) {
            // Rethrown before the general Exception branch so a cancelled scan ends silently
            // instead of publishing Failed; java.util.concurrent.CancellationException is the type
            // coroutine cancellation throws on the JVM.
            throw e
        } catch (e: UnsupportedOperationException) {
            // The transport can't run the probe remotely.
            publish(mine, ServiceScanState.Unsupported)
        } catch (e: Exception) {
            publish(mine, ServiceScanState.Failed(message = friendlyTunnelError(e), reason = null))
        } finally {
            closeQuietly(connection)
        }
    }

    private fun publish(
        mine: Int,
        next: ServiceScanState,
    ) {
        // Epoch guard: a result from a scan superseded by scan() or reset() is dropped, since each
        // of those bumps epoch past the captured value.
        if (mine == epoch) state = next
    }

    private fun closeQuietly(conn: SshConnection?) {
        conn ?: return
        // Disconnect runs in its own non-cancellable coroutine, so it still happens when this job or
        // the scope was cancelled, and any error it throws is swallowed.
        scope.launch(NonCancellable) { runCatching { conn.disconnect() } }
    }
}
