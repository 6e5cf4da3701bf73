package app.garrinor.ui.tunnel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ports_autostart_failed
import app.garrinor.ui.generated.resources.ports_dismiss
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

/** Tells how many autostart tunnels failed to start, until dismissed. */
@Composable
internal fun AutostartFailureBanner(manager: TunnelManager, modifier: Modifier = Modifier) {
    val count = manager.autostartFailures.size
    if (count == 0) return
    Row(
        modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp))
            .background(Garrinor.colors.amber.copy(alpha = 0.1f)).padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Sym("warning", 16.sp, Garrinor.colors.amber)
        Txt(pluralStringResource(Res.plurals.ports_autostart_failed, count, count), Modifier.weight(1f), Garrinor.colors.amber, 12.sp)
        GhostButton(stringResource(Res.string.ports_dismiss), manager::dismissAutostartFailures)
    }
}
