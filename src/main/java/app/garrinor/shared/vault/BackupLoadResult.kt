package app.garrinor.shared.vault

/** Outcome of [VaultBackupCodec.load]. */
sealed interface BackupLoadResult {
    /** The backup read; [backup] is the plain form whatever the file was. */
    data class Ok(val backup: VaultBackup) : BackupLoadResult

    /** An encrypted backup that the given password (or none) doesn't open. */
    data object WrongPassword : BackupLoadResult

    /** Not a backup this build can read. */
    data object Corrupted : BackupLoadResult
}
