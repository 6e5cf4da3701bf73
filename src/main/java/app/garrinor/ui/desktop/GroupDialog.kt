/*
 * Shows the dialog for naming a sidebar group, in create or rename mode depending on whether the
 * starting name is empty. The typed name lives in local state. Cancel and dismissal call
 * onDismiss, Save calls onConfirm with the trimmed text, and Delete appears only when onDelete is
 * supplied.
 */
package app.garrinor.ui.desktop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.DialogSurface
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_create
import app.garrinor.ui.generated.resources.conn_group_delete
import app.garrinor.ui.generated.resources.conn_group_new_title
import app.garrinor.ui.generated.resources.conn_group_rename_hint
import app.garrinor.ui.generated.resources.conn_group_rename_title
import app.garrinor.ui.generated.resources.shell_cancel
import app.garrinor.ui.generated.resources.shell_save
import app.garrinor.ui.host.ModalTextField
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * The sidebar group dialog: creates a group (blank [initialName]) or renames one, which may also
 * be deleted through [onDelete]. Confirm hands over the trimmed name and needs one that is not blank.
 */
@Composable
internal fun GroupDialog(
    initialName: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
    onDelete: (() -> Unit)?,
) {
    // remember has no key, so the field keeps what was typed across recompositions, and a later
    // change to initialName does not reset it.
    var name by remember { mutableStateOf(initialName) }
    // Only an exactly empty string means create; a name made only of spaces opens the dialog in
    // rename mode.
    val creating = initialName.isEmpty()
    DialogSurface(onDismiss) {
        Txt(
            stringResource(if (creating) Res.string.conn_group_new_title else Res.string.conn_group_rename_title),
            color = Garrinor.colors.textBright, fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
        )
        if (!creating) Txt(stringResource(Res.string.conn_group_rename_hint), Modifier.padding(top = 6.dp), Garrinor.colors.dim, 12.sp)
        // The form.field tag lets UI tests locate the input row.
        Row(Modifier.fillMaxWidth().padding(top = 12.dp).testTag("form.field")) {
            ModalTextField(name, { name = it }, "", selectAllOnFocus = true)
        }
        Row(Modifier.fillMaxWidth().padding(top = 18.dp), horizontalArrangement = Arrangement.End) {
            // When Delete is shown, it sits at the left edge.
            if (onDelete != null) GhostButton(stringResource(Res.string.conn_group_delete), onDelete, color = Garrinor.colors.sunset)
            // The flexible spacer pushes Cancel and Save to the right edge.
            Spacer(Modifier.weight(1f))
            CancelButton(stringResource(Res.string.shell_cancel), onDismiss)
            // Save is enabled only while the name contains a non-space character, and trimming
            // means "  Prod  " is handed over as "Prod".
            PrimaryButton(
                stringResource(if (creating) Res.string.conn_create else Res.string.shell_save),
                { onConfirm(name.trim()) },
                Modifier.padding(start = 8.dp).testTag("form.save"),
                enabled = name.isNotBlank(),
            )
        }
    }
}
