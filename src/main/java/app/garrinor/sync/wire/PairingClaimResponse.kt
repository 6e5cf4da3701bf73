/*
 * Serializable payload of account id, encrypted data key, access and refresh tokens.
 */
package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

@Serializable
data class PairingClaimResponse(
    val accountId: String,
    val encryptedDataKey: String,
    val accessToken: String,
    val refreshToken: String,
)
