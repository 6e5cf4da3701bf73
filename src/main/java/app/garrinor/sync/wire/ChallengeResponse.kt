package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/**
 * The server's SRP challenge: the [challengeId] to answer in [VerifyRequest], the account's
 * [salt] and the server's public value [b], both hex.
 */
@Serializable
data class ChallengeResponse(
    val challengeId: String,
    val salt: String,
    val b: String,
)
