package app.garrinor.ui.settings

import androidx.compose.runtime.MutableState
import app.garrinor.shared.vault.BackupImportMode
import app.garrinor.shared.vault.BackupLoadResult
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultBackupCodec
import app.garrinor.shared.vault.VaultCrypto
import app.garrinor.shared.vault.applyBackup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Applies the selected backup file in the given [mode]. Without a [preview] the stored file is
 * decoded again with [password]; a wrong password or a corrupted file sets the matching error.
 * On success closes the import dialog.
 */
internal suspend fun applyBackupImport(
  preview: BackupLoadResult.Ok?,
  vaultCrypto: VaultCrypto,
  password: CharArray?,
  errPassword: String,
  errCorrupted: String,
  importFileState: MutableState<ByteArray?>,
  backupErrorState: MutableState<String?>,
  vault: Vault,
  mode: BackupImportMode,
  backupBusyState: MutableState<Boolean>,
  showImportState: MutableState<Boolean>,
) {
  // Decoding and applying run off the UI thread; the busy flag is cleared only after this block
  // returns, so the dialog stays locked meanwhile.
  val applied = withContext(Dispatchers.Default) {
    // Requires a file picked by importBackupFile; a null here throws.
    val text = importFileState.value!!.decodeToString()
    // A preview means the file opened without a password, so it is not decoded again.
    val ok = preview ?: when (val retry = VaultBackupCodec.load(text, vaultCrypto, password)) {
      is BackupLoadResult.Ok -> retry
      is BackupLoadResult.WrongPassword -> { setBackupError(backupErrorState, errPassword); null }
      is BackupLoadResult.Corrupted -> { setBackupError(backupErrorState, errCorrupted); null }
    }
    // -1 marks a failed decode and keeps the dialog open with the error shown.
    if (ok != null) applyBackup(vault, ok.backup, mode) else -1
  }
  setBackupBusy(backupBusyState, false)
  // Any non-negative count, including 0, counts as success and closes the dialog.
  if (applied >= 0) setShowImport(showImportState, false)
}
