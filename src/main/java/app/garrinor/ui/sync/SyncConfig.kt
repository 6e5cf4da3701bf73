package app.garrinor.ui.sync

/**
 * Everything needed to reconnect sync on app start. The refresh token is kept only in sealed form
 * ([sealedRefreshToken]).
 */
internal data class SyncConfig(
    val serverUrl: String,
    val accountId: String,
    val deviceId: String,
    val keepConnected: Boolean = false,
    val sealedRefreshToken: String? = null,
    val legacyPendingReconcile: Boolean = false,
)
