/*
 * Applies a backup preview to the vault after checking that its format matches the expected one.
 * On a match, applyBackup writes the records with the chosen mode and its count is returned. On a
 * mismatch, the caller's corruption message goes to onError and -1 comes back, leaving the vault
 * as it was.
 */
package app.garrinor.ui.mobile

import app.garrinor.shared.vault.BackupImportMode
import app.garrinor.shared.vault.BackupLoadResult
import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultBackup
import app.garrinor.shared.vault.VaultCrypto
import app.garrinor.shared.vault.applyBackup

/** The format a decoded backup carries: the plain backup JSON. */
internal fun currentVaultCryptoFormat(): String = VaultBackup.FORMAT_PLAIN

/** Applies a loaded backup preview to the vault. */
internal object ImportEngine {
    /**
     * Writes [preview]'s records into [vault] ([mode]) and returns how many were applied; a preview
     * not in [format] is reported through [onError] as [errCorrupted] and gives -1.
     */
    fun applyImport(
        preview: BackupLoadResult.Ok,
        format: String,
        crypto: VaultCrypto,
        password: CharArray,
        errPassword: String,
        errCorrupted: String,
        onError: (String) -> Unit,
        vault: Vault,
        mode: BackupImportMode,
    ): Int {
        // Exact string comparison: any other format, including a different case, counts as
        // corrupted.
        if (preview.backup.format != format) {
            onError(errCorrupted)
            return -1
        }
        return applyBackup(vault, preview.backup, mode)
    }
}
