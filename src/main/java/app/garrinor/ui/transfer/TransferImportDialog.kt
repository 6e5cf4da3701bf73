/*
 * A confirm dialog with no state of its own: the caller owns the import mode and the pending file,
 * and the dialog only reports choices back. Picking a row calls onModeChange, and the highlight
 * moves only after the caller passes the new mode in. onConfirm takes no arguments, so the caller
 * reads its own mode when it runs the import.
 */
package app.garrinor.ui.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.transfer.TransferMode
import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.DialogSurface
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.ToggleRow
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_cancel
import app.garrinor.ui.generated.resources.transfer_dialog_confirm
import app.garrinor.ui.generated.resources.transfer_dialog_merge
import app.garrinor.ui.generated.resources.transfer_dialog_merge_sub
import app.garrinor.ui.generated.resources.transfer_dialog_replace
import app.garrinor.ui.generated.resources.transfer_dialog_replace_sub
import app.garrinor.ui.generated.resources.transfer_dialog_summary
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Confirms a library import: the picked file [fileName] with its [count] items, merged into the
 * library or replacing it ([mode]).
 */
@Composable
fun TransferImportDialog(
    title: String,
    fileName: String,
    count: Int,
    mode: TransferMode,
    onModeChange: (TransferMode) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Dismissing the surface and pressing cancel both end in onDismiss.
    DialogSurface(onDismiss) {
        Txt(title, color = Garrinor.colors.textBright, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        // The summary string takes count as its single format argument.
        Txt(stringResource(Res.string.transfer_dialog_summary, count), Modifier.padding(top = 8.dp), Garrinor.colors.dim, 12.5.sp)
        // Each row is on when mode equals its value, so the two rows behave as radio buttons for
        // MERGE and REPLACE.
        ToggleRow(
            stringResource(Res.string.transfer_dialog_merge), mode == TransferMode.MERGE, { onModeChange(TransferMode.MERGE) },
            Modifier.padding(top = 12.dp), subtitle = stringResource(Res.string.transfer_dialog_merge_sub),
        )
        ToggleRow(
            stringResource(Res.string.transfer_dialog_replace), mode == TransferMode.REPLACE, { onModeChange(TransferMode.REPLACE) },
            Modifier.padding(top = 8.dp), subtitle = stringResource(Res.string.transfer_dialog_replace_sub),
        )
        // spacedBy with End packs both buttons against the right edge with 10 dp between them.
        Row(
            Modifier.fillMaxWidth().padding(top = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The test tags form.cancel and form.save let UI tests find cancel and confirm by
            // those names.
            CancelButton(stringResource(Res.string.shell_cancel), onDismiss, Modifier.testTag("form.cancel"))
            PrimaryButton(stringResource(Res.string.transfer_dialog_confirm), onConfirm, Modifier.testTag("form.save"))
        }
    }
}
