/*
 * Renders one metrics snapshot as a scrolling column of cards: system figures, alerts, processes,
 * services, and containers when there are any. All data arrives as parameters, so the composable
 * keeps no state of its own beyond the scroll position. Private helpers draw the percentage meters
 * and the CPU line, and turn alert kinds, alert ages and byte counts into display text. Alert ages
 * are measured against nowMillis, or against the wall clock when that is null.
 */
package app.garrinor.ui.metrics

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Card
import app.garrinor.ui.design.KeyValueRow
import app.garrinor.ui.design.MeterBar
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.mon_age_days
import app.garrinor.ui.generated.resources.mon_age_hours
import app.garrinor.ui.generated.resources.mon_age_minutes
import app.garrinor.ui.generated.resources.mon_age_now
import app.garrinor.ui.generated.resources.mon_age_yesterday
import app.garrinor.ui.generated.resources.mon_alert_disk
import app.garrinor.ui.generated.resources.mon_alert_disk_ok
import app.garrinor.ui.generated.resources.mon_alert_load
import app.garrinor.ui.generated.resources.mon_alert_load_ok
import app.garrinor.ui.generated.resources.mon_alert_memory
import app.garrinor.ui.generated.resources.mon_alert_memory_ok
import app.garrinor.ui.generated.resources.mon_alert_swap
import app.garrinor.ui.generated.resources.mon_alert_swap_ok
import app.garrinor.ui.generated.resources.mon_card_alerts
import app.garrinor.ui.generated.resources.mon_card_containers
import app.garrinor.ui.generated.resources.mon_card_processes
import app.garrinor.ui.generated.resources.mon_card_services
import app.garrinor.ui.generated.resources.mon_card_system
import app.garrinor.ui.generated.resources.mon_foot_network
import app.garrinor.ui.generated.resources.mon_interval
import app.garrinor.ui.generated.resources.mon_mounts
import app.garrinor.ui.generated.resources.mon_no_alerts
import app.garrinor.ui.generated.resources.mon_no_services
import app.garrinor.ui.generated.resources.mon_service_state
import app.garrinor.ui.generated.resources.mon_stat_cpu
import app.garrinor.ui.generated.resources.mon_stat_disk
import app.garrinor.ui.generated.resources.mon_stat_memory
import app.garrinor.ui.generated.resources.mon_stat_network
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * The monitor's cards, stacked and scrolling: system figures (CPU with its history, memory, disk,
 * network, mounts), alerts with their ages, the busiest processes, services and containers.
 * [onIntervalSelect], when given, adds the interval menu; [nowMillis] fixes the clock for ages.
 */
@Composable
fun MonitorCardsBody(
    metrics: HostMetrics,
    history: List<MetricsSample>,
    rxRate: Long,
    txRate: Long,
    alerts: List<HostAlert>,
    intervalMs: Long,
    onIntervalSelect: ((Long) -> Unit)?,
    fontMono: FontFamily,
    modifier: Modifier = Modifier,
    nowMillis: Long? = null,
) {
    val colors = Garrinor.colors
    // A fixed nowMillis makes alert ages repeatable. Otherwise each recomposition reads the clock
    // again.
    val now = nowMillis ?: System.currentTimeMillis()
    Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Card(Modifier.fillMaxWidth(), title = stringResource(Res.string.mon_card_system)) {
            // The hostname line is skipped while the hostname is empty, so no lone separator
            // shows.
            if (metrics.hostname.isNotEmpty()) {
                Txt("${metrics.hostname} · ${metrics.kernel}", color = colors.faint, fontSize = 11.sp, fontFamily = fontMono, maxLines = 1)
            }
            Meter(stringResource(Res.string.mon_stat_cpu), metrics.cpuPercent, fontMono)
            CpuHistory(history, colors.cyan)
            Meter(stringResource(Res.string.mon_stat_memory), metrics.memoryPercent, fontMono)
            // The disk meter shows only the fullest mount and is left out when fullestMount is
            // null.
            metrics.fullestMount?.let { Meter(stringResource(Res.string.mon_stat_disk), it.percent, fontMono) }
            KeyValueRow(
                stringResource(Res.string.mon_stat_network),
                stringResource(Res.string.mon_foot_network, bytes(rxRate), bytes(txRate)),
            )
            if (metrics.mounts.isNotEmpty()) {
                Txt(stringResource(Res.string.mon_mounts), Modifier.padding(top = 6.dp), color = colors.dim, fontSize = 11.sp)
                // Mount sizes arrive in KiB and are scaled to bytes first. Example: usedKb 2048
                // becomes 2,097,152 bytes and prints as 2.0 MiB.
                metrics.mounts.forEach { KeyValueRow(it.path, "${bytes(it.usedKb * 1024)} / ${bytes(it.totalKb * 1024)}") }
            }
            // MonitorView passes null here because it already shows the interval menu in its own
            // header.
            if (onIntervalSelect != null) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Txt(stringResource(Res.string.mon_interval), Modifier.weight(1f), color = colors.dim, fontSize = 12.sp)
                    MonitorIntervalMenu(intervalMs, onIntervalSelect)
                }
            }
        }
        Card(Modifier.fillMaxWidth(), title = stringResource(Res.string.mon_card_alerts)) {
            // The empty notice and the loop below cannot both draw anything, because an empty list
            // draws no rows.
            if (alerts.isEmpty()) Txt(stringResource(Res.string.mon_no_alerts), color = colors.faint, fontSize = 12.sp)
            alerts.forEach { alert ->
                val text = stringResource(alertText(alert))
                // The leading space is added only when a subject exists, so subject-less alerts
                // get no trailing blank.
                val subject = alert.condition.subject.let { if (it.isEmpty()) "" else " $it" }
                // Active alerts are tinted sunset and cleared ones moss. The age is measured
                // against the same now for every row.
                KeyValueRow(text + subject, ageText(alert.age(now)), valueColor = if (alert.active) colors.sunset else colors.moss)
            }
        }
        Card(Modifier.fillMaxWidth(), title = stringResource(Res.string.mon_card_processes)) {
            metrics.processes.forEach { p ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Txt("${p.pid}", Modifier.width(56.dp), color = colors.faint, fontSize = 11.sp, fontFamily = fontMono)
                    // One decimal and a literal percent sign: 12.345 prints as 12.3%.
                    Txt("%.1f%%".format(p.cpuPercent), Modifier.width(52.dp), color = colors.text, fontSize = 11.sp, fontFamily = fontMono)
                    Txt(bytes(p.rssKb * 1024), Modifier.width(64.dp), color = colors.dim, fontSize = 11.sp, fontFamily = fontMono)
                    Txt(p.command, Modifier.weight(1f), color = colors.text, fontSize = 11.sp, fontFamily = fontMono, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
        }
        Card(Modifier.fillMaxWidth(), title = stringResource(Res.string.mon_card_services)) {
            if (metrics.services.isEmpty()) Txt(stringResource(Res.string.mon_no_services), color = colors.faint, fontSize = 12.sp)
            // Only the exact state "failed" is tinted sunset; every other state uses normal text.
            metrics.services.forEach {
                Txt(
                    stringResource(Res.string.mon_service_state, it.name, it.state),
                    color = if (it.state == "failed") colors.sunset else colors.text, fontSize = 11.5.sp, fontFamily = fontMono,
                )
            }
        }
        // Unlike the services card, the containers card is left out entirely when the list is
        // empty.
        if (metrics.containers.isNotEmpty()) {
            Card(Modifier.fillMaxWidth(), title = stringResource(Res.string.mon_card_containers)) {
                metrics.containers.forEach { KeyValueRow("${it.name} (${it.image})", it.status) }
            }
        }
    }
}

/** A labelled percentage with its bar. */
@Composable
private fun Meter(label: String, percent: Float, fontMono: FontFamily) {
    // The percent text rounds to a whole number (45.6 shows as "46 %"). The bar gets a 0..1
    // fraction and turns sunset from 90 % upward.
    Column(Modifier.fillMaxWidth().padding(top = 6.dp)) {
        Row(Modifier.fillMaxWidth()) {
            Txt(label, Modifier.weight(1f), color = Garrinor.colors.dim, fontSize = 12.sp)
            Txt("%.0f %%".format(percent), color = Garrinor.colors.text, fontSize = 12.sp, fontFamily = fontMono)
        }
        MeterBar(percent / 100f, if (percent >= 90f) Garrinor.colors.sunset else Garrinor.colors.cyan, Modifier.fillMaxWidth().padding(top = 3.dp))
    }
}

/** The CPU history as a line, 0..100 % bottom to top. */
@Composable
private fun CpuHistory(history: List<MetricsSample>, color: Color) {
    // A line needs at least two points, so zero or one sample draws nothing and takes no space.
    if (history.size < 2) return
    Canvas(Modifier.fillMaxWidth().height(28.dp).padding(top = 4.dp)) {
        // The spacing is based on a full history, so the newest point always sits at the right
        // edge. Example: width 590 px gives step 10; with 11 samples start is 490 and the line
        // fills the rightmost 100 px.
        val step = size.width / (MetricsController.MAX_HISTORY - 1)
        val start = size.width - step * (history.size - 1)
        // Each adjacent pair is one segment. y is flipped so 0 % sits at the bottom and 100 % at
        // the top.
        history.zipWithNext().forEachIndexed { i, (a, b) ->
            drawLine(
                color,
                Offset(start + step * i, size.height * (1 - a.cpuPercent / 100f)),
                Offset(start + step * (i + 1), size.height * (1 - b.cpuPercent / 100f)),
                strokeWidth = 1.5f,
            )
        }
    }
}

/**
 * Picks the raised or the cleared message for each alert kind, using the alert's active flag.
 */
private fun alertText(alert: HostAlert) = when (alert.condition.kind) {
    AlertKind.DiskFull -> if (alert.active) Res.string.mon_alert_disk else Res.string.mon_alert_disk_ok
    AlertKind.MemoryHigh -> if (alert.active) Res.string.mon_alert_memory else Res.string.mon_alert_memory_ok
    AlertKind.SwapHeavy -> if (alert.active) Res.string.mon_alert_swap else Res.string.mon_alert_swap_ok
    AlertKind.LoadHigh -> if (alert.active) Res.string.mon_alert_load else Res.string.mon_alert_load_ok
}

/**
 * Maps each age bucket to its localized phrase; only the counted buckets pass a number.
 */
@Composable
private fun ageText(age: AlertAge): String = when (age) {
    AlertAge.Now -> stringResource(Res.string.mon_age_now)
    is AlertAge.Minutes -> stringResource(Res.string.mon_age_minutes, age.value)
    is AlertAge.Hours -> stringResource(Res.string.mon_age_hours, age.value)
    AlertAge.Yesterday -> stringResource(Res.string.mon_age_yesterday)
    is AlertAge.Days -> stringResource(Res.string.mon_age_days, age.value)
}

/** [n] bytes in the largest binary unit that keeps it at or above 1. */
private fun bytes(n: Long): String {
    // Divides by 1024 until the value drops below 1024 or TiB is reached, so larger sizes stay in
    // TiB. Example: 1536 gives "1.5 KiB"; anything under 1024 prints as a whole "n B".
    val units = listOf("B", "KiB", "MiB", "GiB", "TiB")
    var value = n.toDouble()
    var unit = 0
    while (value >= 1024 && unit < units.lastIndex) {
        value /= 1024
        unit++
    }
    return if (unit == 0) "$n B" else "%.1f %s".format(value, units[unit])
}
