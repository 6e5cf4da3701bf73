/*
 * Collects a name for a converted item in one modal form. Local state holds the raw text, and each
 * recomposition derives from it the trimmed name, whether that name clashes and whether confirming
 * is allowed. The keyboard Done action and the primary button both pass through the same
 * canConfirm check before they hand the trimmed name to onConfirm, so neither path can submit a
 * blank or taken name. Cancel and any dismissal of the surface both go to onDismiss.
 */
package app.garrinor.ui.convert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.DialogSurface
import app.garrinor.ui.design.FieldLabel
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_cancel
import app.garrinor.ui.snippet.PlainField
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Converts a snippet into a runbook or back: asks for the new item's name, seeded with
 * [originalName]. A blank name, or one [isNameTaken] reports (shown as [nameConflictError]),
 * cannot be confirmed; [onConfirm] gets the trimmed name. [skippedNotice] tells what the
 * conversion had to leave out.
 */
@Composable
fun ConvertDialog(
    title: String,
    originalName: String,
    nameLabel: String,
    confirmLabel: String,
    nameConflictError: String,
    isNameTaken: (String) -> Boolean,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
    skippedNotice: String? = null,
) {
    // This is seeded once from originalName, because remember has no key. If originalName changes
    // while the dialog stays open, what the user typed is not reset.
    var name by remember { mutableStateOf(originalName) }
    val trimmed = name.trim()
    // isNameTaken is asked only about a non-empty trimmed name, so a blank field never shows the
    // conflict error. For example, "  ops  " is checked as "ops".
    val taken = trimmed.isNotEmpty() && isNameTaken(trimmed)
    val canConfirm = trimmed.isNotEmpty() && !taken
    DialogSurface(onDismiss) {
        Txt(title, color = Garrinor.colors.textBright, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        FieldLabel(nameLabel)
        // Done repeats the button's guard, because the field can be submitted from the keyboard
        // even while the button is drawn disabled.
        PlainField(name, { name = it }, nameLabel, onDone = { if (canConfirm) onConfirm(trimmed) })
        if (taken) Txt(nameConflictError, Modifier.padding(top = 6.dp), Garrinor.colors.sunset, 11.5.sp)
        if (skippedNotice != null) Txt(skippedNotice, Modifier.padding(top = 8.dp), Garrinor.colors.amber, 11.5.sp)
        Row(
            Modifier.fillMaxWidth().padding(top = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CancelButton(stringResource(Res.string.shell_cancel), onDismiss, Modifier.testTag("form.cancel"))
            PrimaryButton(confirmLabel, { if (canConfirm) onConfirm(trimmed) }, Modifier.testTag("form.save"), enabled = canConfirm)
        }
    }
}
