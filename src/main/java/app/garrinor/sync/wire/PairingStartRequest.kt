/*
 * Serializable payload: encrypted data key plus optional ttlSeconds, null by default.
 */
package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

@Serializable
data class PairingStartRequest(
    val encryptedDataKey: String,
    val ttlSeconds: Long? = null,
)
