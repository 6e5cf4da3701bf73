package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/** Creates [scopeId] with the creator's sealed scope-key [envelope] (Base64). */
@Serializable
data class TeamScopeCreateRequest(
    val scopeId: String,
    val envelope: String,
)
