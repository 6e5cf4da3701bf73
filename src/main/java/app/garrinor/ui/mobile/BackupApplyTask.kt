/*
 * Imports a backup into the given vault: an existing preview is applied directly, and otherwise
 * the file named in importFile is loaded with the password first, so a load failure stops before
 * the vault is touched.
 */
package app.garrinor.ui.mobile

import androidx.compose.runtime.MutableState

import app.garrinor.shared.vault.BackupImportMode
import app.garrinor.shared.vault.BackupLoadResult
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultBackupCodec
import app.garrinor.shared.vault.VaultCrypto
import app.garrinor.shared.vault.applyBackup

/**
 * Применяет выбранный бэкап: сам (пере)парсит, если превью ещё нет.
 * Возвращает результат `applyBackup` или `-1` при неудачной расшифровке/парсе
 * (тогда в [backupError] записывается `errPassword`/`errCorrupted`).
 */
internal fun applyImportBackup(
    preview: BackupLoadResult.Ok?,
    vaultCrypto: VaultCrypto,
    password: CharArray,
    errPassword: String,
    errCorrupted: String,
    importFile: MutableState<String?>,
    backupError: MutableState<String?>,
    vault: Vault,
    mode: BackupImportMode,
): Int {
    // importFile must hold a path here, because the !! runs before the preview check and throws on
    // null even when a preview exists.
    val file = importFile.value!!
    // A WrongPassword or Corrupted result sets its message and becomes null; backupError is not
    // written on success or when a preview is supplied.
    val loaded = preview ?: VaultBackupCodec.load(file, vaultCrypto, password).let { r ->
        when (r) {
            is BackupLoadResult.Ok -> r
            is BackupLoadResult.WrongPassword -> r.also { backupError.value = errPassword }.let { null }
            is BackupLoadResult.Corrupted -> r.also { backupError.value = errCorrupted }.let { null }
        }
    }
    // When loading failed, applyBackup is skipped and the caller receives -1.
    return loaded?.let { applyBackup(vault, it.backup, mode) } ?: -1
}
