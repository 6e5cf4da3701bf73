package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/**
 * One scope of a team with its key epoch and the caller's sealed scope-key [envelope] (Base64),
 * null when the caller holds no grant.
 */
@Serializable
data class TeamScopeDto(
    val scopeId: String,
    val keyEpoch: Long,
    val envelope: String? = null,
)
