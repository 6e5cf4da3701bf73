package app.garrinor.ui.vault

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.shared.vault.BackupImportMode
import app.garrinor.ui.design.ToggleRow
import app.garrinor.ui.design.Txt
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.settings_backup_encrypted_note
import app.garrinor.ui.generated.resources.settings_backup_export
import app.garrinor.ui.generated.resources.settings_backup_export_action
import app.garrinor.ui.generated.resources.settings_backup_export_encrypted
import app.garrinor.ui.generated.resources.settings_backup_export_encrypted_sub
import app.garrinor.ui.generated.resources.settings_backup_export_plain
import app.garrinor.ui.generated.resources.settings_backup_export_plain_sub
import app.garrinor.ui.generated.resources.settings_backup_export_plain_warning
import app.garrinor.ui.generated.resources.settings_backup_import
import app.garrinor.ui.generated.resources.settings_backup_import_action
import app.garrinor.ui.generated.resources.settings_backup_import_records
import app.garrinor.ui.generated.resources.settings_backup_merge
import app.garrinor.ui.generated.resources.settings_backup_merge_sub
import app.garrinor.ui.generated.resources.settings_backup_pw_hint
import app.garrinor.ui.generated.resources.settings_backup_pw_label
import app.garrinor.ui.generated.resources.settings_backup_replace
import app.garrinor.ui.generated.resources.settings_backup_replace_sub
import app.garrinor.ui.generated.resources.vault_field_master_password
import app.garrinor.ui.generated.resources.vault_master_password_label
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

/**
 * Export a backup: encrypted (default) or plain, after the master password; [onConfirm] gets the
 * password and whether to encrypt. [error] is shown under the field; [busy] holds the button.
 */
@Composable
fun BackupExportDialog(busy: Boolean, error: String?, onDismiss: () -> Unit, onConfirm: (CharArray, Boolean) -> Unit) {
    var encrypt by remember { mutableStateOf(true) }
    var password by remember { mutableStateOf("") }
    SecretDialogFrame(
        stringResource(Res.string.settings_backup_export), stringResource(Res.string.settings_backup_encrypted_note),
        stringResource(Res.string.settings_backup_export_action), password.isNotEmpty() && !busy, onDismiss,
        { onConfirm(password.toCharArray(), encrypt) },
    ) {
        ToggleRow(
            stringResource(Res.string.settings_backup_export_encrypted), encrypt, { encrypt = true },
            subtitle = stringResource(Res.string.settings_backup_export_encrypted_sub),
        )
        ToggleRow(
            stringResource(Res.string.settings_backup_export_plain), !encrypt, { encrypt = false },
            subtitle = stringResource(Res.string.settings_backup_export_plain_sub),
        )
        if (!encrypt) Txt(stringResource(Res.string.settings_backup_export_plain_warning), Modifier.padding(top = 6.dp), Garrinor.colors.sunset, 11.5.sp)
        SecretField(
            stringResource(Res.string.vault_master_password_label), password, { password = it },
            stringResource(Res.string.vault_field_master_password), masked = true,
        )
        if (error != null) Txt(error, Modifier.padding(top = 6.dp), Garrinor.colors.sunset, 11.5.sp)
    }
}

/**
 * Import a backup of [backupCount] records (null while it is still sealed), merging or replacing;
 * [needPassword] asks for the password that opens it. [onConfirm] gets that password (null when
 * not asked) and the mode.
 */
@Composable
fun BackupImportDialog(
    backupCount: Int?,
    needPassword: Boolean,
    busy: Boolean,
    error: String?,
    onDismiss: () -> Unit,
    onConfirm: (CharArray?, BackupImportMode) -> Unit,
) {
    var mode by remember { mutableStateOf(BackupImportMode.MERGE) }
    var password by remember { mutableStateOf("") }
    SecretDialogFrame(
        stringResource(Res.string.settings_backup_import),
        backupCount?.let { stringResource(Res.string.settings_backup_import_records, it) },
        stringResource(Res.string.settings_backup_import_action),
        !busy && (!needPassword || password.isNotEmpty()),
        onDismiss,
        { onConfirm(if (needPassword) password.toCharArray() else null, mode) },
    ) {
        ToggleRow(
            stringResource(Res.string.settings_backup_merge), mode == BackupImportMode.MERGE, { mode = BackupImportMode.MERGE },
            subtitle = stringResource(Res.string.settings_backup_merge_sub),
        )
        ToggleRow(
            stringResource(Res.string.settings_backup_replace), mode == BackupImportMode.REPLACE, { mode = BackupImportMode.REPLACE },
            subtitle = stringResource(Res.string.settings_backup_replace_sub),
        )
        if (needPassword) {
            SecretField(
                stringResource(Res.string.settings_backup_pw_label), password, { password = it },
                stringResource(Res.string.settings_backup_pw_hint), masked = true,
            )
        }
        if (error != null) Txt(error, Modifier.padding(top = 6.dp), Garrinor.colors.sunset, 11.5.sp)
    }
}
