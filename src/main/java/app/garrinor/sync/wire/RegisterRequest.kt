package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/**
 * Account creation: the SRP [salt] and [verifier] (hex) derived from the auth key, the wrapped
 * DataKey (Base64) and the first device.
 */
@Serializable
data class RegisterRequest(
    val accountId: String,
    val salt: String,
    val verifier: String,
    val wrappedDataKey: String,
    val deviceId: String,
    val deviceName: String,
    val platform: String? = null,
)
