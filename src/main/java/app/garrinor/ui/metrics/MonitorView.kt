/*
 * Shows the monitor for the host behind the focused pane of the active terminal tab. It gets that
 * pane's metrics controller and keeps it across recompositions until the controller or its epoch
 * changes. It then draws a header with refresh and interval controls over the card body. The
 * header calls the controller directly, and the body reads the controller's state on each
 * recomposition.
 */
package app.garrinor.ui.metrics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.app.LocalSessions
import app.garrinor.ui.design.EmptyState
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.mon_no_session
import app.garrinor.ui.generated.resources.mon_tip_refresh
import app.garrinor.ui.generated.resources.term_monitor_title
import app.garrinor.ui.generated.resources.term_monitor_unavailable
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The desktop's monitor view for the active terminal tab's host; an empty state without one. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun MonitorView(state: DesktopDesignState) {
    // A missing session, terminal, pane or controller anywhere in the chain gives null and leads
    // to the empty state below.
    val controller = LocalSessions.current?.activeTerminal?.focusedPane?.controller
    // openMetrics runs again only when the controller or its metricsEpoch changes; otherwise the
    // same monitor is reused.
    val c = remember(controller, controller?.metricsEpoch) { controller?.openMetrics() }
    if (c == null) {
        EmptyState(icon = "monitoring", title = stringResource(Res.string.mon_no_session), color = Garrinor.colors.dim)
        return
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Txt(stringResource(Res.string.term_monitor_title), Modifier.weight(1f), color = Garrinor.colors.text, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            IconBtn("refresh", onClick = c::refreshNow, size = 30, contentDescription = stringResource(Res.string.mon_tip_refresh))
            MonitorIntervalMenu(c.intervalMs, c::setInterval)
        }
        // Only Unsupported replaces the cards. While Pending, the cards still show, with the
        // default empty figures.
        if (c.availability == MetricsAvailability.Unsupported) {
            Txt(stringResource(Res.string.term_monitor_unavailable), color = Garrinor.colors.faint, fontSize = 12.sp)
        } else {
            MonitorCardsBody(
                metrics = c.metrics, history = c.history, rxRate = c.netRxRate, txRate = c.netTxRate,
                alerts = c.alerts.entries, intervalMs = c.intervalMs, onIntervalSelect = null,
                fontMono = LocalFonts.current.mono, modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
