package app.garrinor.shared.sync

/**
 * A signed-in device on the sync server: the account and device it speaks for and the bearer
 * [accessToken] with the [refreshToken] that rotates it.
 */
data class SyncSession(
    val accountId: String,
    val deviceId: String,
    val accessToken: String,
    val refreshToken: String,
) {
    /** Tokens stay out of logs. */
    override fun toString(): String = "SyncSession(accountId=$accountId, deviceId=$deviceId)"
}
