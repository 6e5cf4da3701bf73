/*
 * Runs a backup export off the caller's thread, then maps the outcome onto dialog state once the
 * export returns.
 */
package app.garrinor.ui.mobile

import androidx.compose.runtime.MutableState

import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultCrypto
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.vault_export_failed_message
import app.garrinor.ui.vault.ExportOutcome

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString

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
    // Only the export work runs on Dispatchers.Default; the state writes below run in the caller's
    // own context after withContext resumes.
    val outcome = withContext(Dispatchers.Default) {
        exportBackup(vault, password, vaultCrypto, encrypt)
    }
    backupBusy.value = false
    // A cancelled save leaves the dialog open without an error.
    when (outcome) {
        ExportOutcome.Saved -> showExport.value = false
        // The message is fetched from compose resources at this point, which suspends.
        ExportOutcome.Failed -> backupError.value = getString(Res.string.vault_export_failed_message)
        ExportOutcome.Cancelled -> Unit
        // null means exportBackup rejected the password, so the wrong-password text is shown
        // instead of the generic failure message.
        null -> backupError.value = errPassword
    }
}
