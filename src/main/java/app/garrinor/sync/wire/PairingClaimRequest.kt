/*
 * Serializable pairing claim body; platform is optional, so decoding input without it yields null.
 */
package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

@Serializable
data class PairingClaimRequest(
    val code: String,
    val deviceId: String,
    val deviceName: String,
    val platform: String? = null
)
