/*
 * Wraps SyncSetupForm in a modal card with a title, a description and a cancel button. Both ways
 * of closing without connecting, a scrim tap and cancel, call `cancelPasswordReplace` before
 * `onDismiss`. A successful connect closes the dialog through the form's `onConnected`.
 */
package app.garrinor.ui.sync

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.ModalScrim
import app.garrinor.ui.design.Txt
import app.garrinor.ui.design.consumeClicks
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.sync_cancel
import app.garrinor.ui.generated.resources.sync_setup_dialog_desc
import app.garrinor.ui.generated.resources.sync_setup_title
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** The sync set-up modal: the [SyncSetupForm], closed by [onDismiss] or once sync is online. */
@Composable
fun SyncSetupDialog(coordinator: SyncCoordinator, onDismiss: () -> Unit) {
    // The scrim's dismiss does the same as the cancel button below, so both ways out leave the
    // coordinator in the same state.
    ModalScrim(onDismiss = { coordinator.cancelPasswordReplace(); onDismiss() }, Garrinor.colors.modalScrim) {
        // Modifier order sets the layout. The 20 dp padding comes before the clip and acts as an
        // outer margin. The scroll comes before the 26 dp padding, so the inner padding scrolls
        // with the content.
        Column(
            Modifier
                .widthIn(max = 460.dp)
                .fillMaxWidth()
                .padding(20.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Garrinor.colors.surfaceDeep)
                .border(1.dp, Garrinor.colors.cyan14, RoundedCornerShape(12.dp))
                .consumeClicks()
                .verticalScroll(rememberScrollState())
                .padding(26.dp),
        ) {
            Txt(stringResource(Res.string.sync_setup_title), color = Garrinor.colors.text, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Txt(stringResource(Res.string.sync_setup_dialog_desc), Modifier.padding(top = 6.dp), Garrinor.colors.dim, 12.sp, lineHeight = 17.sp)
            // Closing after a successful connect calls `onDismiss` directly, without the
            // `cancelPasswordReplace` call used on the other ways out.
            SyncSetupForm(coordinator, onConnected = onDismiss)
            CancelButton(
                stringResource(Res.string.sync_cancel),
                { coordinator.cancelPasswordReplace(); onDismiss() },
                Modifier.padding(top = 8.dp),
            )
        }
    }
}
