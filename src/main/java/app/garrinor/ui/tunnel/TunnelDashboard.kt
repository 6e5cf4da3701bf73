package app.garrinor.ui.tunnel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Card
import app.garrinor.ui.design.Txt
import app.garrinor.ui.forward.humanRate
import app.garrinor.ui.forward.rateFraction
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ports_card_errors
import app.garrinor.ui.generated.resources.ports_card_throughput
import app.garrinor.ui.generated.resources.ports_errors_none
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** Live statistics under the table: total throughput of the running tunnels, and the failed ones. */
@Composable
internal fun TunnelDashboard(
    manager: TunnelManager,
    hostLabel: (String) -> String,
    mono: FontFamily,
    modifier: Modifier = Modifier,
) {
    val entries = manager.tunnels
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) {
        Card(Modifier.weight(1f), stringResource(Res.string.ports_card_throughput)) {
            val up = entries.sumOf { it.upRate }
            val down = entries.sumOf { it.downRate }
            ThroughputRow("arrow_upward", Garrinor.colors.cyanBright, rateFraction(up), humanRate(up), mono)
            ThroughputRow("arrow_downward", Garrinor.colors.moss, rateFraction(down), humanRate(down), mono)
        }
        Card(Modifier.weight(1f), stringResource(Res.string.ports_card_errors)) {
            val failed = entries.filter { it.status is TunnelStatus.Failed }
            if (failed.isEmpty()) {
                Txt(stringResource(Res.string.ports_errors_none), color = Garrinor.colors.faint, fontSize = 11.5.sp)
            }
            failed.forEach { e ->
                val why = tunnelFailureText(e.status as TunnelStatus.Failed)
                Txt(
                    "${e.tunnel.label} · ${hostLabel(e.tunnel.hostId)}" + (why?.let { ": $it" } ?: ""),
                    Modifier.padding(bottom = 4.dp), Garrinor.colors.sunset, 11.5.sp,
                )
            }
        }
    }
}
