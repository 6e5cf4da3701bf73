package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/**
 * Request body carrying the device's two public keys, [publicKey] and
 * [signPublicKey], as strings.
 */
@Serializable
data class PublishKeyRequest(val publicKey: String, val signPublicKey: String)
