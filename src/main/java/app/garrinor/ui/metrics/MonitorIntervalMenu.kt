/*
 * Shows the current refresh interval in seconds as a tappable label that opens a dropdown of the
 * preset intervals. The open flag lives in this composable, and the chosen value goes to the
 * caller, who owns the interval. The entry equal to the current interval is highlighted.
 */
package app.garrinor.ui.metrics

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.AnchoredDropdown
import app.garrinor.ui.design.MenuItem
import app.garrinor.ui.design.MenuPanel
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.mon_interval_seconds
import app.garrinor.ui.generated.resources.mon_tip_interval
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The refresh interval, [intervalMs]; a tap lists [MetricsController.INTERVALS] and a pick goes to [onInterval]. */
@Composable
fun MonitorIntervalMenu(intervalMs: Long, onInterval: (Long) -> Unit) {
    var open by remember { mutableStateOf(false) }
    // Resolved here because stringResource is composable and cannot be called inside the semantics
    // block.
    val tip = stringResource(Res.string.mon_tip_interval)
    AnchoredDropdown(
        expanded = open,
        onDismiss = { open = false },
        matchAnchorWidth = false,
        anchor = {
            Txt(
                stringResource(Res.string.mon_interval_seconds, (intervalMs / 1000).toInt()),
                Modifier.semantics { contentDescription = tip }.clickable { open = !open }.padding(horizontal = 8.dp, vertical = 6.dp),
                color = Garrinor.colors.dim,
                fontSize = 12.sp,
            )
        },
    ) {
        MenuPanel {
            for (ms in MetricsController.INTERVALS) {
                MenuItem(
                    stringResource(Res.string.mon_interval_seconds, (ms / 1000).toInt()),
                    tone = if (ms == intervalMs) Garrinor.colors.cyan else Garrinor.colors.text,
                ) {
                    // The menu closes before the callback runs, whatever the callback does.
                    open = false
                    onInterval(ms)
                }
            }
        }
    }
}
