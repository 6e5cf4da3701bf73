package app.garrinor.shared.vault

import kotlinx.serialization.Serializable

/**
 * One record in a [VaultBackup]: the record's metadata and its decrypted [payload] in Base64
 * (null for a tombstone).
 */
@Serializable
data class BackupRecord(
    val id: String,
    val type: RecordType,
    val version: Long,
    val deviceId: String,
    val updatedAt: String = "",
    val deleted: Boolean = false,
    val payload: String? = null,
) {
    override fun toString(): String = "BackupRecord(id=$id, type=$type, version=$version, redacted)"
}
