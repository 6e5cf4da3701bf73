package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/**
 * One encrypted record on the wire: its plaintext metadata and the client-encrypted [blob] as
 * standard Base64. [type] is the record-type name.
 */
@Serializable
data class RecordDto(
    val id: String,
    val type: String,
    val version: Long,
    val updatedAt: String,
    val deviceId: String,
    val deleted: Boolean = false,
    val blob: String = "",
)
