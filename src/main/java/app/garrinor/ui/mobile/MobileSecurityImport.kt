package app.garrinor.ui.mobile

import androidx.compose.runtime.MutableState
import app.garrinor.shared.vault.BackupImportMode
import app.garrinor.shared.vault.BackupLoadResult
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultCrypto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Apply a preview to the vault on a background dispatcher, then clear the busy
 * flag and close the import dialog when the applied count is non-negative.
 */
private suspend fun importBackup(
    preview: BackupLoadResult.Ok,
    vaultCrypto: VaultCrypto,
    password: CharArray,
    errPassword: String,
    errCorrupted: String,
    importFile: MutableState<String?>,
    backupError: MutableState<String?>,
    vault: Vault,
    mode: BackupImportMode,
    backupBusy: MutableState<Boolean>,
    showImport: MutableState<Boolean>,
) {
    // The import runs off the calling dispatcher; the state updates below happen after it
    // completes, back on the caller's context.
    val applied = withContext(Dispatchers.Default) {
        ImportEngine.applyImport(
            preview = preview, format = currentVaultCryptoFormat(),
            crypto = vaultCrypto, password = password, errPassword = errPassword,
            errCorrupted = errCorrupted,
            onError = { importFile.value = null; backupError.value = it },
            vault = vault, mode = mode,
        )
    }
    // Cleared on every outcome, success or failure, once the background work returns.
    backupBusy.value = false
    // A negative count means the import failed; the dialog stays open so the error set through
    // onError can be shown.
    if (applied >= 0) showImport.value = false
}
