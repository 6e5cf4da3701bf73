package app.garrinor.ui.mobile

import androidx.compose.runtime.MutableState

import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultCrypto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend-обёртка над [exportBackup]: выполняет экспорт на `Dispatchers.Default`,
 * потом переключает UI-флаги в вызывающей корутине.
 */
internal suspend fun runBackupExport(
    errPassword: String,
    vault: Vault,
    password: CharArray,
    vaultCrypto: VaultCrypto,
    encrypt: Boolean,
    backupBusy: MutableState<Boolean>,
    showExport: MutableState<Boolean>,
    backupError: MutableState<String?>,
) {
    // Password check, encoding and file writing run off the caller's dispatcher; the state updates
    // below run back in the calling coroutine.
    val ok = withContext(Dispatchers.Default) {
        exportBackup(vault, password, vaultCrypto, encrypt)
    }
    backupBusy.value = false
    // A false result sets errPassword even when the password was correct but the file was not
    // saved.
    if (ok) showExport.value = false else backupError.value = errPassword
}
