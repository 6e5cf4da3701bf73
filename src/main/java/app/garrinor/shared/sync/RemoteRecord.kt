package app.garrinor.shared.sync

/**
 * One encrypted record as exchanged with the sync server: plaintext metadata plus an
 * opaque [blob] the client encrypted.
 *
 * [type] carries the record-type string so records can be grouped without decrypting.
 * [version] and [updatedAt] describe the record's revision.
 */
data class RemoteRecord(
    val id: String,
    val type: String,
    val version: Long,
    val updatedAt: String,
    val deviceId: String,
    val deleted: Boolean,
    val blob: ByteArray,
)
