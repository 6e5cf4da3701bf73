/*
 * Builds the two group-naming bottom sheets, create and rename, on one private GroupNameSheet.
 * GroupNameSheet keeps the typed name, trims it and passes it to onConfirm only when it is not
 * blank, from either the keyboard's Done or the confirm button. Rename pre-fills the current name
 * and adds a destructive delete button through the extra slot. The sheet never dismisses itself
 * after confirming; closing it is up to the callbacks.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_create
import app.garrinor.ui.generated.resources.shell_group_delete
import app.garrinor.ui.generated.resources.shell_group_name_placeholder
import app.garrinor.ui.generated.resources.shell_group_new_subtitle
import app.garrinor.ui.generated.resources.shell_group_new_title
import app.garrinor.ui.generated.resources.shell_group_rename_subtitle
import app.garrinor.ui.generated.resources.shell_group_rename_title
import app.garrinor.ui.generated.resources.shell_save
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/** Renames group [name] ([onRename] with the new name) or deletes it ([onDelete]). */
@Composable
fun MobileGroupRenameDialog(name: String, onDismiss: () -> Unit, onRename: (String) -> Unit, onDelete: () -> Unit) {
    // Rename pre-fills the current name and uses Save as the confirm label.
    GroupNameSheet(
        stringResource(Res.string.shell_group_rename_title), stringResource(Res.string.shell_group_rename_subtitle),
        name, stringResource(Res.string.shell_save), onDismiss, onRename,
    ) {
        // The spacer is part of the extra slot, so it separates Delete from Save only in the
        // rename sheet.
        Spacer(Modifier.height(10.dp))
        // Deleting goes straight to onDelete with no extra confirm step inside this sheet.
        MobileSheetButton(stringResource(Res.string.shell_group_delete), onDelete, Modifier.fillMaxWidth(), glyph = "delete", primary = false, destructive = true)
    }
}

/** Names a new group ([onCreate]). */
@Composable
fun MobileGroupCreateDialog(onDismiss: () -> Unit, onCreate: (String) -> Unit) {
    // Create starts from an empty name, so confirm does nothing until something non-blank is
    // typed.
    GroupNameSheet(
        stringResource(Res.string.shell_group_new_title), stringResource(Res.string.shell_group_new_subtitle),
        "", stringResource(Res.string.shell_create), onDismiss, onCreate,
    )
}

/**
 * Shared by both dialogs; extra defaults to nothing, so create shows only the input and the
 * confirm button.
 */
@Composable
private fun GroupNameSheet(
    title: String,
    subtitle: String,
    initial: String,
    confirm: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
    extra: @Composable () -> Unit = {},
) {
    // The name is keyed on initial, so opening the sheet with a different starting name discards
    // what was typed before.
    var name by remember(initial) { mutableStateOf(initial) }
    // A blank name is not taken.
    val submit = { if (name.isNotBlank()) onConfirm(name.trim()) }
    // The padding keeps the contents 22dp from the sides and 30dp from the bottom edge of the
    // sheet.
    MobileBottomSheet(onDismiss, Modifier.padding(start = 22.dp, end = 22.dp, bottom = 30.dp)) {
        Txt(title, color = Garrinor.colors.text, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Txt(subtitle, Modifier.padding(top = 4.dp, bottom = 16.dp), Garrinor.colors.dim, 12.5.sp)
        // Done on the keyboard runs the same submit as the button, so both paths get the same
        // trimming and blank check.
        MobileFormInput(name, { name = it }, stringResource(Res.string.shell_group_name_placeholder), imeAction = ImeAction.Done, onSubmit = submit)
        Spacer(Modifier.height(16.dp))
        // The confirm button runs the same submit, so "  prod  " arrives as "prod" and "   " is
        // ignored.
        MobileSheetButton(confirm, submit, Modifier.fillMaxWidth())
        // Extra content comes after the confirm button, which puts rename's Delete at the bottom.
        extra()
    }
}
