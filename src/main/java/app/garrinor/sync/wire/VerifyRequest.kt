package app.garrinor.sync.wire

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names are the wire keys, so renaming one breaks peers; only a and m1 are pinned.
 */
@Serializable
data class VerifyRequest(
    val challengeId: String,
    @SerialName("a") val a: String,
    @SerialName("m1") val m1: String,
    val deviceId: String,
    val deviceName: String,
    // Optional platform hint; left out of the encoding when null.
    val platform: String? = null,
)
