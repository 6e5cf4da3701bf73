package app.garrinor.ui.mobile

import app.garrinor.shared.vault.Vault
import app.garrinor.shared.vault.VaultBackupCodec
import app.garrinor.shared.vault.VaultCrypto
import app.garrinor.ui.sync.nowMillis
import app.garrinor.ui.vault.ExportOutcome
import app.garrinor.ui.vault.exportTextFile

/**
 * I/O-часть экспорта бэкапа (на `Dispatchers.Default` из caller-а): перепроверяем
 * мастер-пароль → кодируем и пишем файл. Возвращает исход сохранения файла,
 * `null` при неверном пароле.
 */
internal suspend fun exportBackup(
    vault: Vault,
    password: CharArray,
    vaultCrypto: VaultCrypto,
    encrypt: Boolean,
): ExportOutcome? {
    // A wrong password returns null before anything is encoded or written, so no file is
    // produced.
    if (!vault.verifyPassword(password)) return null
    val text = VaultBackupCodec.export(
        vault,
        vaultCrypto,
        password,
        encrypt,
        { nowMillis().toString() },
    )
    // The extension follows the encrypt flag: encrypted backups get .skerryvault, plain ones
    // .json; nowMillis is read separately from the codec's timestamp.
    val suggestedName =
        if (encrypt) "garrinor-backup-${nowMillis()}.skerryvault"
        else "garrinor-backup-${nowMillis()}.json"
    return exportTextFile(suggestedName, text)
}
