/*
 * Serializable payload pairing a code string with a Long expiresAt value.
 */
package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

@Serializable
data class PairingStartResponse(
    val code: String,
    val expiresAt: Long,
)
