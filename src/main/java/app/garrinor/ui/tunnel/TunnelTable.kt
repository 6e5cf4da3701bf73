package app.garrinor.ui.tunnel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.tunnel.TunnelDirection
import app.garrinor.ui.design.Badge
import app.garrinor.ui.design.Dot
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Toggle
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.labelUppercase
import app.garrinor.ui.forward.humanRate
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ports_dynamic_proxy
import app.garrinor.ui.generated.resources.ports_status_active
import app.garrinor.ui.generated.resources.ports_status_connecting
import app.garrinor.ui.generated.resources.ports_status_failed
import app.garrinor.ui.generated.resources.ports_status_stopped
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

internal val TYPE_WIDTH = 64.dp
internal val ARROW_WIDTH = 20.dp
internal val HOST_WIDTH = 120.dp
internal val TRAFFIC_WIDTH = 130.dp
internal val STATUS_WIDTH = 96.dp
internal val ACTIONS_WIDTH = 48.dp

/** Row padding shared by the header and the data rows, so the columns line up. */
private val RowPadding = Modifier.padding(horizontal = 14.dp, vertical = 9.dp)

/** A column caption of the tunnel table, right-aligned for numeric columns ([end]). */
@Composable
internal fun HeaderCell(text: String, modifier: Modifier, end: Boolean = false) {
    Txt(
        text.labelUppercase(), modifier, Garrinor.colors.faint, 10.sp,
        fontWeight = FontWeight.SemiBold, maxLines = 1, textAlign = if (end) TextAlign.End else null,
    )
}

/** The table's caption row. */
@Composable
internal fun TunnelHeaderRow() {
    Row(
        Modifier.fillMaxWidth().background(Garrinor.colors.surface).then(RowPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) { TunnelTableHeader.headerCells(this) }
}

/**
 * One tunnel in the table: what it forwards, through which host, its traffic, status and switch;
 * [compact] (a phone) keeps only the name, status and switch.
 */
@Composable
internal fun TunnelRow(
    entry: TunnelEntry,
    hostLabel: String,
    mono: FontFamily,
    selected: Boolean,
    onClick: () -> Unit,
    onToggle: () -> Unit,
    compact: Boolean = false,
) {
    val t = entry.tunnel
    val (bg, fg) = badgeColors(t.direction)
    val running = entry.status is TunnelStatus.Active
    Row(
        Modifier.fillMaxWidth()
            .background(if (selected) Garrinor.colors.cyan06 else Color.Transparent)
            .clickable(onClick = onClick)
            .then(RowPadding),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Txt(t.label, Modifier.weight(1f), Garrinor.colors.textBright, 12.5.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (!compact) {
            Box(Modifier.width(TYPE_WIDTH)) { Badge(badgeLabel(t.direction), bg, fg) }
            Txt("${t.bindHost}:${t.bindPort}", Modifier.weight(1.1f), Garrinor.colors.text, 11.5.sp, fontFamily = mono, maxLines = 1)
            Box(Modifier.width(ARROW_WIDTH)) { Sym(if (t.direction == TunnelDirection.Remote) "arrow_back" else "arrow_forward", 13.sp, Garrinor.colors.faint) }
            Txt(
                if (t.direction == TunnelDirection.Dynamic) stringResource(Res.string.ports_dynamic_proxy) else "${t.destHost}:${t.destPort}",
                Modifier.weight(1.1f), Garrinor.colors.text, 11.5.sp, fontFamily = mono, maxLines = 1,
            )
            Txt(hostLabel, Modifier.width(HOST_WIDTH), Garrinor.colors.dim, 11.5.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Txt(
                if (running) "↑ ${humanRate(entry.upRate)}  ↓ ${humanRate(entry.downRate)}" else "—",
                Modifier.width(TRAFFIC_WIDTH), Garrinor.colors.dim, 11.sp, fontFamily = mono, maxLines = 1, textAlign = TextAlign.End,
            )
        }
        Row(Modifier.width(STATUS_WIDTH), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            val (color, text) = when (entry.status) {
                TunnelStatus.Active -> Garrinor.colors.moss to Res.string.ports_status_active
                TunnelStatus.Connecting -> Garrinor.colors.amber to Res.string.ports_status_connecting
                TunnelStatus.Stopped -> Garrinor.colors.faint to Res.string.ports_status_stopped
                is TunnelStatus.Failed -> Garrinor.colors.sunset to Res.string.ports_status_failed
            }
            Dot(color)
            Txt(stringResource(text), color = color, fontSize = 11.sp, maxLines = 1)
        }
        Box(Modifier.width(ACTIONS_WIDTH), contentAlignment = Alignment.CenterEnd) {
            Toggle(running, onToggle, contentDescription = t.label)
        }
    }
}
