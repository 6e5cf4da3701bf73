package app.garrinor.shared.vault

/** How [applyBackup] lands a backup. */
enum class BackupImportMode {
    /** Keep local records; a backup record lands only where it is newer. */
    MERGE,

    /** Clear the synced kinds first, then write every backup record. */
    REPLACE,
}
