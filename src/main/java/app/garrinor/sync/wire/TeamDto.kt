package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/**
 * One team as seen by the caller: its owner, the caller's [role] and [status], the current key
 * epoch and the caller's sealed team-key [envelope] (Base64) when one was delivered.
 */
@Serializable
data class TeamDto(
    val id: String,
    val ownerAccountId: String,
    val role: String,
    val status: String,
    val keyEpoch: Long,
    val envelope: String? = null,
)
