package app.garrinor.shared.vault

import kotlinx.serialization.Serializable

/**
 * The serialized shape of an exported vault. Records carry their payload inside [BackupRecord];
 * [format] tells a plain backup from an encrypted one.
 */
@Serializable
public data class VaultBackup(
    /** Discriminator — [FORMAT_PLAIN] for the inner JSON, [FORMAT_ENCRYPTED] for the envelope. */
    val format: String,
    val version: Int = FORMAT_VERSION,
    val createdAt: String = "",
    val records: List<BackupRecord> = emptyList(),
) {
    /** True when [format] marks an encrypted envelope rather than a plain payload backup. */
    public val encrypted: Boolean get() = format == FORMAT_ENCRYPTED

    /**
     * The two format strings share a prefix; [encrypted] compares for exact equality, so a plain
     * backup never reads as encrypted.
     */
    public companion object {
        public const val FORMAT_PLAIN: String = "garrinor-vault-backup"
        public const val FORMAT_ENCRYPTED: String = "garrinor-vault-backup.enc"
        /**
         * Bump when the record layout changes; older backups still decode through the field
         * defaults.
         */
        public const val FORMAT_VERSION: Int = 1
    }
}
