/*
 * Decodes the server's reply, carrying m2 plus the access and refresh tokens.
 */
package app.garrinor.sync.wire

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because reactivated defaults to false, a reply without it still decodes.
 */
@Serializable
data class VerifyResponse(
    @SerialName("m2") val m2: String,
    val accessToken: String,
    val refreshToken: String,
    val reactivated: Boolean = false,
)
