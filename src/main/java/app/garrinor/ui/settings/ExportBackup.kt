package app.garrinor.ui.settings

import androidx.compose.runtime.MutableState
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultBackupCodec
import app.garrinor.shared.vault.VaultCrypto
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.vault_export_failed_message
import app.garrinor.ui.sync.nowMillis
import app.garrinor.ui.vault.ExportOutcome
import app.garrinor.ui.vault.exportTextFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

/**
 * Checks [password] and exports a backup of the vault ([VaultBackupCodec]): [encrypt]=true writes
 * an encrypted .skerryvault file, false a plain .json file. If the password doesn't match,
 * [errPassword] is shown; a file that could not be written shows that, and a cancelled save nothing.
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
  val outcome = withContext(Dispatchers.Default) {
    // A wrong password skips the export entirely.
    if (!vault.verifyPassword(password)) {
      null
    } else {
      val json =
          VaultBackupCodec.export(vault, vaultCrypto, password, encrypt) {
            nowMillis().toString()
          }
      val ext = if (encrypt) "skerryvault" else "json"
      // nowMillis() is read again here, so the file name may differ slightly from the timestamp
      // inside the backup.
      exportTextFile("garrinor-backup-${nowMillis()}.$ext", json)
    }
  }
  setBackupBusy(backupBusyState, false)
  // A cancelled save leaves the dialog open without an error.
  when (outcome) {
    ExportOutcome.Saved -> setShowExport(showExportState, false)
    ExportOutcome.Failed -> setBackupError(backupErrorState, getString(Res.string.vault_export_failed_message))
    ExportOutcome.Cancelled -> Unit
    null -> setBackupError(backupErrorState, errPassword)
  }
}
