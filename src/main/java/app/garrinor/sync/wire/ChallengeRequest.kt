/*
 * Serializable wire payload carrying one account identifier string, encoded by
 * kotlinx.serialization.
 */
package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

@Serializable
public data class ChallengeRequest(
    val accountId: String,
)
