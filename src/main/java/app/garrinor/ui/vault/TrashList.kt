/*
 * Shows the trash entries a TrashController holds, each with its kind, the whole days until it is
 * purged, and a restore and a forget action, plus one "empty all" action under the list. Forget
 * and empty-all only set a local flag; the flag shows a ConfirmActionDialog whose confirm calls
 * the controller and then clears the flag, while restore acts at once. A null controller and a
 * controller holding null items both show the locked note, and an empty list shows the empty note
 * with no "empty all" action.
 */
package app.garrinor.ui.vault

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.TrashEntry
import app.garrinor.shared.vault.TrashStore
import app.garrinor.ui.design.ConfirmActionDialog
import app.garrinor.ui.design.GhostButton
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_trash_confirm_empty
import app.garrinor.ui.generated.resources.settings_trash_confirm_forget
import app.garrinor.ui.generated.resources.settings_trash_days_left
import app.garrinor.ui.generated.resources.settings_trash_empty
import app.garrinor.ui.generated.resources.settings_trash_empty_all
import app.garrinor.ui.generated.resources.settings_trash_forget
import app.garrinor.ui.generated.resources.settings_trash_kind_credential
import app.garrinor.ui.generated.resources.settings_trash_kind_host
import app.garrinor.ui.generated.resources.settings_trash_kind_snippet
import app.garrinor.ui.generated.resources.settings_trash_kind_tunnel
import app.garrinor.ui.generated.resources.settings_trash_locked
import app.garrinor.ui.generated.resources.settings_trash_restore
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Milliseconds in one day. Adding DAY_MILLIS - 1 before dividing rounds the remainder up: 1 ms
 * left gives 1 day, 1.5 days left gives 2, exactly 0 left gives 0. A remainder of -5 days gives
 * (-4 days - 1 ms) / DAY_MILLIS = -4, since the division truncates toward zero, and coerceAtLeast
 * lifts that to 0.
 */
private const val DAY_MILLIS = 24L * 60 * 60 * 1000

/** Whole days left before [entry] is purged, at least 0. */
fun trashDaysLeft(entry: TrashEntry, nowMillis: Long): Int =
    ((entry.deletedAt + TrashStore.RETENTION_MILLIS - nowMillis + DAY_MILLIS - 1) / DAY_MILLIS).toInt().coerceAtLeast(0)

/** The trashed items with restore and forget each, and "empty all"; a note while locked or empty. */
@Composable
fun TrashList(controller: TrashController?) {
    // Null both when no controller is given and when the controller holds null while locked, so
    // both cases fall to the locked note below.
    val items = controller?.items
    // The entry waiting for forget confirmation; while it is non-null, the dialog after the Column
    // is shown for it.
    var forgetting by remember { mutableStateOf<TrashEntry?>(null) }
    // True while the empty-all confirmation dialog is open.
    var emptying by remember { mutableStateOf(false) }
    // A column with 6 dp between items.
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        when {
            items == null -> Txt(stringResource(Res.string.settings_trash_locked), color = Garrinor.colors.faint, fontSize = 12.sp)
            items.isEmpty() -> Txt(stringResource(Res.string.settings_trash_empty), color = Garrinor.colors.faint, fontSize = 12.sp)
            else -> {
                // One clock reading per composition, so every row counts its days left from the
                // same instant.
                val now = System.currentTimeMillis()
                for (entry in items) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Column(Modifier.weight(1f)) {
                            Txt(entry.label, color = Garrinor.colors.text, fontSize = 13.sp, maxLines = 1)
                            Txt(
                                trashKindLabel(entry.originType) + " · " +
                                    stringResource(Res.string.settings_trash_days_left, trashDaysLeft(entry, now)),
                                color = Garrinor.colors.faint,
                                fontSize = 11.sp,
                            )
                        }
                        // Restore needs no confirmation. The controller is non-null in this branch
                        // because items, which came from it, is non-null.
                        GhostButton(stringResource(Res.string.settings_trash_restore), { controller.restore(entry) })
                        // Forget only remembers the entry here; the purge waits for the dialog's
                        // confirm.
                        GhostButton(stringResource(Res.string.settings_trash_forget), { forgetting = entry }, color = Garrinor.colors.sunset)
                    }
                }
                // Only reached when there is at least one entry, so empty-all never shows over an
                // empty or locked list.
                GhostButton(
                    stringResource(Res.string.settings_trash_empty_all), { emptying = true },
                    Modifier.padding(top = 8.dp), color = Garrinor.colors.sunset,
                )
            }
        }
    }
    // Confirm purges through the controller and then clears the flag; dismiss clears it without
    // touching the trash. Clearing the flag closes the dialog.
    forgetting?.let { entry ->
        ConfirmActionDialog(
            title = stringResource(Res.string.settings_trash_confirm_forget, entry.label),
            confirmLabel = stringResource(Res.string.settings_trash_forget),
            onConfirm = {
                controller?.forget(entry)
                forgetting = null
            },
            onDismiss = { forgetting = null },
        )
    }
    // Same pattern as forget: the whole trash is emptied only on confirm, and the flag is cleared
    // on both paths.
    if (emptying) {
        ConfirmActionDialog(
            title = stringResource(Res.string.settings_trash_confirm_empty),
            confirmLabel = stringResource(Res.string.settings_trash_empty_all),
            onConfirm = {
                controller?.emptyAll()
                emptying = false
            },
            onDismiss = { emptying = false },
        )
    }
}

/**
 * Gives localized names for four record types; any other type shows its raw enum name, which is
 * not localized.
 */
@Composable
private fun trashKindLabel(type: RecordType): String = when (type) {
    RecordType.HOST -> stringResource(Res.string.settings_trash_kind_host)
    RecordType.CREDENTIAL -> stringResource(Res.string.settings_trash_kind_credential)
    RecordType.SNIPPET -> stringResource(Res.string.settings_trash_kind_snippet)
    RecordType.TUNNEL -> stringResource(Res.string.settings_trash_kind_tunnel)
    else -> type.name
}
