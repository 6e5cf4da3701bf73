package app.garrinor.ui.tunnel

import androidx.compose.runtime.Composable
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ports_count_active
import app.garrinor.ui.generated.resources.ports_count_stopped
import org.jetbrains.compose.resources.pluralStringResource

/** "N active · M stopped" under the screen title. */
@Composable
internal fun tunnelCountsSubtitle(counts: TunnelCounts): String =
    pluralStringResource(Res.plurals.ports_count_active, counts.active, counts.active) + " · " +
        pluralStringResource(Res.plurals.ports_count_stopped, counts.stopped, counts.stopped)
