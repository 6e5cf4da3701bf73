package app.garrinor.ui.sync

import kotlinx.serialization.Serializable

/**
 * Everything needed to reconnect sync on app start. The refresh token is kept only in sealed form
 * ([sealedRefreshToken]).
 */
@Serializable
internal data class SyncConfig(
    val serverUrl: String,
    val accountId: String,
    val deviceId: String,
    val keepConnected: Boolean = false,
    val sealedRefreshToken: String? = null,
    val legacyPendingReconcile: Boolean = false,
)
