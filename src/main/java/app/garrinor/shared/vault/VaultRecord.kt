package app.garrinor.shared.vault

import kotlinx.serialization.Serializable

/**
 * One stored row: plaintext metadata plus the [blob] sealed under the DataKey, with the metadata
 * bound as associated data ([recordAad]). A [deleted] row is a tombstone with an empty blob; it
 * stays so the deletion can win a merge.
 */
@Serializable
data class VaultRecord(
    val id: String,
    val type: RecordType,
    val version: Long,
    val deviceId: String,
    val deleted: Boolean = false,
    val updatedAt: String = "",
    val blob: ByteArray = ByteArray(0),
) {
    /** Never render the sealed bytes. */
    override fun toString(): String =
        "VaultRecord(id=$id, type=$type, version=$version, deviceId=$deviceId, deleted=$deleted)"
}
