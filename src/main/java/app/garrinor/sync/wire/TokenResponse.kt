/*
 * Serializable response body that carries an access token and a refresh token as strings.
 */
package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(val accessToken: String, val refreshToken: String)
