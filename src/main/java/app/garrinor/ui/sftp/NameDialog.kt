/*
 * Collects a name in a modal dialog and re-checks it on every keystroke. The text is trimmed,
 * tested with isUnsafeListingName and looked up in the set of names already present. The confirm
 * button is enabled only when both checks pass, and onConfirm receives the trimmed value, not the
 * raw text.
 */
package app.garrinor.ui.sftp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.DialogSurface
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Txt
import app.garrinor.ui.files.isUnsafeListingName
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.sftp_already_exists
import app.garrinor.ui.generated.resources.sftp_cancel
import app.garrinor.ui.host.ModalTextField
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Asks for a file or folder name, seeded with [initial]. Confirm is offered only for a usable name
 * that is not already one of [existingNames] (keeping [initial] unchanged is refused too).
 */
@Composable
fun NameDialog(
    title: String,
    confirmLabel: String,
    initial: String,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
    existingNames: Set<String>,
) {
    // remember has no key, so the field is seeded from initial once; a later change to initial
    // does not reset what was typed.
    var name by remember { mutableStateOf(initial) }
    val trimmed = name.trim()
    // The lookup is an exact, case-sensitive match against the set.
    val taken = trimmed in existingNames
    val usable = !isUnsafeListingName(trimmed) && !taken
    DialogSurface(onDismiss) {
        Txt(title, color = Garrinor.colors.textBright, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        Row(Modifier.fillMaxWidth().padding(top = 12.dp)) {
            ModalTextField(name, { name = it }, "", selectAllOnFocus = true)
        }
        // The message is hidden when the name equals initial. For example, renaming "a.txt" while
        // the set holds "a.txt" shows no error, yet confirm stays disabled because taken is true.
        if (taken && trimmed != initial) {
            Txt(stringResource(Res.string.sftp_already_exists, trimmed), Modifier.padding(top = 6.dp), Garrinor.colors.sunset, 11.5.sp)
        }
        Row(Modifier.fillMaxWidth().padding(top = 18.dp), horizontalArrangement = Arrangement.End) {
            CancelButton(stringResource(Res.string.sftp_cancel), onDismiss)
            // Confirms the trimmed name, so "  new  " is passed on as "new".
            PrimaryButton(confirmLabel, { onConfirm(trimmed) }, Modifier.padding(start = 8.dp), enabled = usable)
        }
    }
}
