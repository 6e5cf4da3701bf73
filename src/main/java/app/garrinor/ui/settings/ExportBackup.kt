package app.garrinor.ui.settings

import androidx.compose.runtime.MutableState
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultBackupCodec
import app.garrinor.shared.vault.VaultCrypto
import app.garrinor.ui.sync.nowMillis
import app.garrinor.ui.vault.ExportOutcome
import app.garrinor.ui.vault.exportTextFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks [password] and exports a backup of the vault ([VaultBackupCodec]): [encrypt]=true writes
 * an encrypted .skerryvault file, false a plain .json file. If the password doesn't match or the
 * file isn't saved, [errPassword] is shown.
 */
internal suspend fun exportBackup(
    errPassword: String,
    vault: Vault,
    password: CharArray,
    vaultCrypto: VaultCrypto,
    encrypt: Boolean,
    backupBusyState: MutableState<Boolean>,
    showExportState: MutableState<Boolean>,
    backupErrorState: MutableState<String?>,
) {
  val saved = withContext(Dispatchers.Default) {
    // A wrong password skips the export entirely and ends up showing the same error as a failed
    // save.
    if (!vault.verifyPassword(password)) {
      false
    } else {
      val json =
          VaultBackupCodec.export(vault, vaultCrypto, password, encrypt) {
            nowMillis().toString()
          }
      val ext = if (encrypt) "skerryvault" else "json"
      // nowMillis() is read again here, so the file name may differ slightly from the timestamp
      // inside the backup.
      exportTextFile("garrinor-backup-${nowMillis()}.$ext", json) == ExportOutcome.Saved
    }
  }
  setBackupBusy(backupBusyState, false)
  // Any outcome other than Saved, including a cancelled save, shows errPassword.
  if (saved) setShowExport(showExportState, false) else
      setBackupError(backupErrorState, errPassword)
}
