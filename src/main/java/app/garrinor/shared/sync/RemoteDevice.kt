package app.garrinor.shared.sync

/**
 * A device linked to the account as the server lists it; [current] marks the device asking.
 * Times are epoch milliseconds.
 */
data class RemoteDevice(
    val id: String,
    val name: String,
    val platform: String?,
    val createdAt: Long,
    val lastSeenAt: Long?,
    val revoked: Boolean,
    val current: Boolean,
)
