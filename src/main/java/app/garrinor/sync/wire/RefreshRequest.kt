package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/** Exchanges a refresh token for a rotated [TokenResponse]. */
@Serializable
data class RefreshRequest(val refreshToken: String)
