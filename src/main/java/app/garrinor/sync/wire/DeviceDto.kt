package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/**
 * One device linked to the account. Times are epoch milliseconds; [revoked] devices stay listed.
 */
@Serializable
data class DeviceDto(
    val id: String,
    val name: String,
    val platform: String? = null,
    val createdAt: Long,
    val lastSeenAt: Long? = null,
    val revoked: Boolean = false,
)
