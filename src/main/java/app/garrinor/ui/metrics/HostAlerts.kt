/*
 * Turns successive HostMetrics readings into an alert history. Each update works out which
 * threshold conditions hold. It closes every active alert whose condition no longer holds and
 * opens one for each holding condition that has no active alert. Conditions are matched by
 * identity, built from the kind and a mount path, so each full disk gets its own alert.
 */
package app.garrinor.ui.metrics

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The alerts raised from a host's readings, newest first: a condition that starts to hold fires
 * an alert, and the alert clears when the condition stops holding. Past alerts are kept up to
 * [MAX_ALERTS].
 */
class HostAlerts {
    var entries: List<HostAlert> by mutableStateOf(emptyList())
        private set

    /** Checks [metrics], read at [nowMillis], against the thresholds. */
    fun update(metrics: HostMetrics, nowMillis: Long) {
        val holding = conditions(metrics)
        // The active alerts, keyed by identity. A condition that still holds keeps its existing
        // alert and fires no new one.
        val active = entries.filter { it.active }.associateBy { it.condition.identity }
        val cleared = entries.map { alert ->
            if (alert.active && alert.condition.identity !in holding) alert.copy(clearedAtMillis = nowMillis) else alert
        }
        // New alerts go first, keeping the list newest first. The cut at MAX_ALERTS then drops the
        // oldest entries, whether active or not.
        val fired = holding.filterKeys { it !in active }.map { (_, hit) -> HostAlert(hit.first, hit.second, nowMillis) }
        entries = (fired + cleared).take(MAX_ALERTS)
    }

    companion object {
        const val MAX_ALERTS = 50
        const val DISK_PERCENT = 90f
        const val MEMORY_PERCENT = 90f
        const val SWAP_PERCENT = 50f

        /** The conditions that hold for [m], by identity, with the figure that crossed the line. */
        fun conditions(m: HostMetrics): Map<Pair<AlertKind, String>, Pair<AlertCondition, Float>> = buildList {
            // The thresholds are inclusive, so a mount at exactly 90 percent fires.
            m.mounts.filter { it.percent >= DISK_PERCENT }.forEach { add(AlertCondition(AlertKind.DiskFull, it.path) to it.percent) }
            if (m.memoryPercent >= MEMORY_PERCENT) add(AlertCondition(AlertKind.MemoryHigh, "") to m.memoryPercent)
            // Swap is checked only when the host has swap, so a host with none never reports
            // SwapHeavy.
            if (m.swapTotalKb > 0 && m.swapPercent >= SWAP_PERCENT) add(AlertCondition(AlertKind.SwapHeavy, "") to m.swapPercent)
            // The load is high once more tasks wait to run than there are cores.
            if (m.cpuCores > 0 && m.load1 > m.cpuCores) add(AlertCondition(AlertKind.LoadHigh, "") to m.load1)
        }.associateBy { it.first.identity }
    }
}
