/*
 * Polls one SSH host for resource figures on a timer and publishes them as Compose state. A
 * coroutine starts at construction and loops while the connection is up. Each pass calls poll,
 * which runs the metrics command, parses the output, derives network rates from the last history
 * sample, appends to the capped history and feeds the alerts. Between passes it waits on a
 * conflated wake channel with the interval as a timeout, so refreshNow and setInterval cut the
 * wait short. close cancels the loop.
 */
package app.garrinor.ui.metrics

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.ssh.SshConnection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The host monitor of one SSH [connection]: every [intervalMs] it runs [HostMetrics.COMMAND] over
 * the exec channel, keeps the latest [metrics], a [history] of samples, the network rates and the
 * [alerts]. It polls until the connection closes; [refreshNow] polls at once.
 */
class MetricsController(
    internal val connection: SshConnection,
    scope: CoroutineScope,
    intervalMs: Long = DEFAULT_INTERVAL_MS,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    var metrics: HostMetrics by mutableStateOf(HostMetrics())
        private set
    var history: List<MetricsSample> by mutableStateOf(emptyList())
        private set

    /** Bytes per second received and sent, over the last two samples. */
    var netRxRate: Long by mutableLongStateOf(0)
        private set
    var netTxRate: Long by mutableLongStateOf(0)
        private set
    var availability: MetricsAvailability by mutableStateOf(MetricsAvailability.Pending)
        private set
    val alerts: HostAlerts = HostAlerts()
    var intervalMs: Long by mutableLongStateOf(intervalMs)
        private set

    /**
     * Conflated, so several wake-ups sent during one poll merge into a single early poll. It is
     * declared before job, so it already exists if the coroutine starts running inside the
     * constructor.
     */
    private val wake = Channel<Unit>(Channel.CONFLATED)
    private val job: Job = scope.launch {
        // The connection is checked before every pass, so the loop ends on its own once the
        // connection drops.
        while (connection.isConnected) {
            try {
                poll()
            } catch (e: CancellationException) {
                // Rethrowing lets close() stop the loop; letting the catch below swallow
                // cancellation would keep it polling.
                throw e
            } catch (_: Exception) {
                // A failed reading leaves the last one on view; the next tick tries again.
            }
            // Reads the property on every pass, so a new interval applies to the next wait, which
            // ends early when a wake signal arrives.
            withTimeoutOrNull(this@MetricsController.intervalMs) { wake.receive() }
        }
    }

    /** Takes one reading now. */
    suspend fun poll() {
        val result = connection.exec(HostMetrics.COMMAND)
        val now = clock()
        // The previous reading goes to parse only after a reading has succeeded. A null result
        // marks the host Unsupported and leaves the history and rates as they were.
        val reading = HostMetrics.parse(result.stdout, metrics.takeIf { availability == MetricsAvailability.Available })
        if (reading == null) {
            availability = MetricsAvailability.Unsupported
            return
        }
        history.lastOrNull()?.let { last ->
            val seconds = (now - last.atMillis) / 1000.0
            if (seconds > 0) {
                netRxRate = ((reading.rxBytes - last.rxBytes).coerceAtLeast(0) / seconds).toLong()
                netTxRate = ((reading.txBytes - last.txBytes).coerceAtLeast(0) / seconds).toLong()
            }
        }
        metrics = reading
        availability = MetricsAvailability.Available
        // With MAX_HISTORY at 60, the 61st sample pushes out the oldest.
        history = (history + MetricsSample(now, reading.cpuPercent, reading.memoryPercent, reading.rxBytes, reading.txBytes))
            .takeLast(MAX_HISTORY)
        alerts.update(reading, now)
    }

    /** Polls at once instead of waiting for the next tick. */
    fun refreshNow() {
        wake.trySend(Unit)
    }

    /** Polls every [ms] from now on. */
    fun setInterval(ms: Long) {
        intervalMs = ms
        wake.trySend(Unit)
    }

    /** Stops polling. */
    fun close() {
        job.cancel()
    }

    companion object {
        const val DEFAULT_INTERVAL_MS = 5_000L
        const val MAX_HISTORY = 60

        /** The refresh intervals the interval menu offers. */
        val INTERVALS: List<Long> = listOf(2_000L, 5_000L, 10_000L, 30_000L, 60_000L)
    }
}
