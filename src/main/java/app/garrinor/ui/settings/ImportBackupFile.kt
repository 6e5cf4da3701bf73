package app.garrinor.ui.settings

import androidx.compose.runtime.MutableState
import app.garrinor.shared.vault.BackupLoadResult
import app.garrinor.shared.vault.VaultBackupCodec
import app.garrinor.shared.vault.VaultCrypto
import app.garrinor.ui.vault.importTextFile

/**
 * User selects the backup file. It is parsed without a password: an open file gets its preview
 * right away, an encrypted one only has its text remembered; the password is asked on import.
 * A corrupted file shows an error and closes the dialog; a cancelled selection closes the dialog
 * without changes.
 */
internal suspend fun importBackupFile(
  importTitle: String,
  vaultCrypto: VaultCrypto,
  errCorrupted: String,
  importFileState: MutableState<ByteArray?>,
  importPreviewState: MutableState<BackupLoadResult.Ok?>,
  backupErrorState: MutableState<String?>,
  showImportState: MutableState<Boolean>,
) {
  val file = importTextFile(importTitle)
  if (file == null) {
    setShowImport(showImportState, false)
    return
  }
  // A null password only tells apart an open file (Ok) from an encrypted one (WrongPassword).
  when (val probe = VaultBackupCodec.load(file.text, vaultCrypto, null)) {
    is BackupLoadResult.Ok -> {
      // The text is kept as bytes so applyBackupImport can decode it again with a password.
      setImportFile(importFileState, file.text.encodeToByteArray())
      setImportPreview(importPreviewState, probe)
    }
    is BackupLoadResult.WrongPassword -> {
      // No preview is set; applyBackupImport then decodes with the entered password.
      setImportFile(importFileState, file.text.encodeToByteArray())
    }
    is BackupLoadResult.Corrupted -> {
      // Nothing is stored, so a later import cannot reach the non-null assertion on the file.
      setBackupError(backupErrorState, errCorrupted)
      setShowImport(showImportState, false)
    }
  }
}
