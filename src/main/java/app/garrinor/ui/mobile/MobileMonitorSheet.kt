/*
 * Renders the host monitor in a mobile bottom sheet. A stateful overload reads the current metrics
 * state from a ConnectionController and forwards it, with refresh and interval callbacks, to a
 * stateless overload that only draws what it is given. The stateless form shows a header row, then
 * either a message for unsupported hosts or the shared metric cards.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.connection.ConnectionController
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.mon_tip_refresh
import app.garrinor.ui.generated.resources.term_monitor_title
import app.garrinor.ui.generated.resources.term_monitor_unavailable
import app.garrinor.ui.metrics.HostAlert
import app.garrinor.ui.metrics.HostMetrics
import app.garrinor.ui.metrics.MetricsAvailability
import app.garrinor.ui.metrics.MetricsSample
import app.garrinor.ui.metrics.MonitorCardsBody
import app.garrinor.ui.metrics.MonitorIntervalMenu
import app.garrinor.ui.theme.Garrinor

import org.jetbrains.compose.resources.stringResource

/**
 * Composes nothing when openMetrics() yields null, because the elvis return exits before any sheet
 * is built; keying remember on metricsEpoch replaces the remembered object on the next
 * recomposition after the epoch changes.
 */
@Composable
fun MobileHostMonitorSheet(controller: ConnectionController, onDismiss: () -> Unit) {
    // Re-open the metrics controller whenever the metrics epoch changes.
    val c = remember(controller, controller.metricsEpoch) { controller.openMetrics() } ?: return
    // Every displayed value is read from c during this composition, and both callbacks are bound
    // method references, so refresh and interval changes go back to that same object.
    MobileHostMonitorSheet(
        metrics = c.metrics,
        history = c.history,
        netRxRate = c.netRxRate,
        netTxRate = c.netTxRate,
        availability = c.availability,
        alerts = c.alerts.entries,
        intervalMs = c.intervalMs,
        onDismiss = onDismiss,
        onRefresh = c::refreshNow,
        onInterval = c::setInterval,
    )
}

/**
 * Mobile host monitor: the title row with manual refresh and the interval dropdown,
 * then the shared cards ([MonitorCardsBody]) stacked in one column.
 */
@Composable
fun MobileHostMonitorSheet(
    metrics: HostMetrics,
    history: List<MetricsSample>,
    netRxRate: Long,
    netTxRate: Long,
    availability: MetricsAvailability,
    alerts: List<HostAlert>,
    intervalMs: Long,
    onDismiss: () -> Unit,
    onRefresh: () -> Unit = {},
    onInterval: (Long) -> Unit = {},
    nowMillis: Long? = null,
) {
    // Read once here so the monospace font can be passed to the card body as a plain parameter.
    val mono = LocalFonts.current.mono
    // The sheet's height is capped at 80 percent of the available height.
    MobileBottomSheet(onDismiss = onDismiss, modifier = Modifier.padding(horizontal = 20.dp, vertical = 4.dp), maxHeightFraction = 0.80f) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the title the leftover width, pushing the refresh button and
            // interval menu to the right edge.
            Txt(stringResource(Res.string.term_monitor_title), Modifier.weight(1f), color = Garrinor.colors.text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            IconBtn("refresh", onClick = onRefresh, size = 30, contentDescription = stringResource(Res.string.mon_tip_refresh))
            MonitorIntervalMenu(intervalMs, onInterval)
        }
        Spacer(Modifier.height(10.dp))
        // Only the Unsupported state swaps the cards for a message; every other availability value
        // still draws the cards.
        if (availability == MetricsAvailability.Unsupported) {
            Txt(
                stringResource(Res.string.term_monitor_unavailable),
                color = Garrinor.colors.faint, fontSize = 12.sp,
            )
            Spacer(Modifier.height(8.dp))
        } else {
            // onIntervalSelect is null here, so the interval callback is wired only to the header
            // menu; the 520 dp cap bounds the cards' height inside the sheet.
            MonitorCardsBody(
                metrics = metrics, history = history,
                rxRate = netRxRate, txRate = netTxRate,
                alerts = alerts, intervalMs = intervalMs,
                onIntervalSelect = null, fontMono = mono,
                modifier = Modifier.fillMaxWidth().heightIn(max = 520.dp),
                nowMillis = nowMillis,
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}
