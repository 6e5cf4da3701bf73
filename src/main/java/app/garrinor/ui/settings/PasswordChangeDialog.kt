/*
 * Holds the three password fields as local text state and renders them with a title, an optional
 * note, an error line and Cancel and submit buttons. The submit button is enabled only when
 * nothing is busy, the current and new fields are filled, and the repeat equals the new password.
 * On submit, the current and new texts are copied into fresh CharArrays and all three fields are
 * emptied. The arrays then go to onSubmit, and the two dialogs in this package blank them after
 * use. The error shown comes from the caller, with a local mismatch warning as the fallback.
 */
package app.garrinor.ui.settings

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.CancelButton
import app.garrinor.ui.design.DialogSurface
import app.garrinor.ui.design.PrimaryButton
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_cancel
import app.garrinor.ui.generated.resources.settings_change_pw_confirm
import app.garrinor.ui.generated.resources.settings_change_pw_current
import app.garrinor.ui.generated.resources.settings_change_pw_new
import app.garrinor.ui.generated.resources.sync_passwords_mismatch
import app.garrinor.ui.sync.SyncFormField
import app.garrinor.ui.sync.SyncTextField
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * The form both password dialogs share: current, new and repeated password; [onSubmit] gets the
 * current and new ones as arrays once the repeat matches, and the fields are cleared.
 */
@Composable
internal fun PasswordChangeDialog(
    title: String,
    note: String,
    submitLabel: String,
    busy: Boolean,
    error: String?,
    onSubmit: (CharArray, CharArray) -> Unit,
    onDismiss: () -> Unit,
) {
    var current by remember { mutableStateOf("") }
    var next by remember { mutableStateOf("") }
    var repeat by remember { mutableStateOf("") }
    // The mismatch warning waits until something is typed in the repeat field. For example, new
    // "abc" with repeat "ab" warns, while new "abc" with an empty repeat shows nothing.
    val mismatch = repeat.isNotEmpty() && repeat != next
    DialogSurface(onDismiss) {
        Txt(title, color = Garrinor.colors.textBright, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        // An empty note draws no note line at all.
        if (note.isNotEmpty()) Txt(note, Modifier.padding(top = 8.dp), Garrinor.colors.dim, 12.5.sp, lineHeight = 18.sp)
        PasswordFields(current, next, repeat, mismatch, error, { current = it }, { next = it }, { repeat = it })
        Row(Modifier.fillMaxWidth().padding(top = 18.dp), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
            CancelButton(stringResource(Res.string.settings_cancel), onDismiss)
            PrimaryButton(
                submitLabel,
                onClick = {
                    val old = current.toCharArray()
                    val fresh = next.toCharArray()
                    current = ""
                    next = ""
                    repeat = ""
                    onSubmit(old, fresh)
                },
                enabled = !busy && current.isNotEmpty() && next.isNotEmpty() && repeat == next,
            )
        }
    }
}

/**
 * Draws the three masked inputs and a single message line below them.
 */
@Composable
private fun PasswordFields(
    current: String,
    next: String,
    repeat: String,
    mismatch: Boolean,
    error: String?,
    onCurrent: (String) -> Unit,
    onNext: (String) -> Unit,
    onRepeat: (String) -> Unit,
) {
    SyncFormField(stringResource(Res.string.settings_change_pw_current)) {
        SyncTextField(current, "••••••••", onCurrent, KeyboardType.Password, secret = true, leadingMark = "key")
    }
    SyncFormField(stringResource(Res.string.settings_change_pw_new)) {
        SyncTextField(next, "••••••••", onNext, KeyboardType.Password, secret = true, leadingMark = "key")
    }
    SyncFormField(stringResource(Res.string.settings_change_pw_confirm)) {
        SyncTextField(repeat, "••••••••", onRepeat, KeyboardType.Password, secret = true, leadingMark = "key")
    }
    // A caller error takes precedence over the mismatch warning, so at most one message shows,
    // drawn in the sunset colour.
    val message = error ?: if (mismatch) stringResource(Res.string.sync_passwords_mismatch) else null
    message?.let { Txt(it, Modifier.padding(top = 10.dp), Garrinor.colors.sunset, 12.sp) }
}
