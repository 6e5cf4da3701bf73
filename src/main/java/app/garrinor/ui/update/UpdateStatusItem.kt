/*
 * Shows a compact update notice: an arrow icon and a version label that open the release page when
 * clicked, plus a close icon that calls the update controller's dismiss. Nothing is drawn unless a
 * controller is provided and it currently has a notice. Both click targets pass a null indication,
 * so they show no press ripple.
 */
package app.garrinor.ui.update

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.app.LocalUpdates
import app.garrinor.ui.design.LocalFonts
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_update_status
import app.garrinor.ui.generated.resources.shell_tip_close
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

@Composable
fun UpdateStatusItem() {
    // Returning early from the composable emits no UI, so the row disappears as soon as either
    // value is null on a recomposition.
    val controller = LocalUpdates.current ?: return
    val notice = controller.notice ?: return
    val uriHandler = LocalUriHandler.current
    val mono = LocalFonts.current.mono
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(5.dp)) {
        // The interaction source is kept in remember so the same instance survives recompositions.
        val interaction = remember { MutableInteractionSource() }
        // A failure to open the release page is ignored.
        val onOpen = remember<() -> Unit>(uriHandler, notice) {
            { runCatching { uriHandler.openUri(notice.releaseUrl) } }
        }
        Row(
            modifier = Modifier.clickable(interactionSource = interaction, indication = null, onClick = onOpen),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            Sym("arrow_circle_up", size = 13.sp, color = Garrinor.colors.cyanBright)
            // The resource string is formatted with the notice's version label as its argument.
            Txt(stringResource(Res.string.settings_update_status, notice.versionLabel), color = Garrinor.colors.cyanBright, size = 10.5.sp, mono = mono)
        }
        val dismiss = remember { MutableInteractionSource() }
        // The lambda is keyed on the controller, so it is rebuilt only when a different controller
        // is provided.
        val onDismiss = remember(controller) { { controller.dismiss() } }
        // Only the close icon has a content description; the status label carries its own text.
        Sym("close", size = 12.sp, color = Garrinor.colors.faint,
            modifier = Modifier.clickable(interactionSource = dismiss, indication = null, onClick = onDismiss),
            contentDescription = stringResource(Res.string.shell_tip_close))
    }
}
