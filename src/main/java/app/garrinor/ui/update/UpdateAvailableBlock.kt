package app.garrinor.ui.update

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.app.LocalUpdates
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_about_update_available
import app.garrinor.ui.generated.resources.settings_about_update_open
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Small read-only block shown in Settings → About when a newer version
 * exists: one "new version available" line plus an action that opens the
 * release page. Renders nothing when there is no update controller or no
 * available update. Never installs anything.
 */
@Composable
fun UpdateAvailableBlock() {
    // Either missing piece means there is nothing to show, so the composable returns before
    // emitting any UI; this is why the block can disappear entirely.
    val updates = LocalUpdates.current ?: return
    val available = updates.available ?: return
    // Read before the click handler is built so the remembered lambda captures the handler of the
    // current composition.
    val uriHandler = LocalUriHandler.current

    Txt(
        text = stringResource(Res.string.settings_about_update_available, available.versionLabel),
        color = Garrinor.colors.amber,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier.padding(top = 10.dp),
    )
    // Opening the URI can throw (e.g. a malformed `releaseUrl`); the failure is swallowed
    // so the click never crashes.
    val openRelease = remember(uriHandler, available) {
        { runCatching { uriHandler.openUri(available.releaseUrl) }; Unit }
    }
    // The button reuses the remembered lambda, so recompositions with the same handler and update
    // keep the same onClick instance.
    GhostButton(
        text = stringResource(Res.string.settings_about_update_open),
        onClick = openRelease,
        modifier = Modifier.padding(top = 8.dp),
    )
}
