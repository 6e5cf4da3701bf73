package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/** Team scopes returned by the server. */
@Serializable
data class TeamScopesResponse(
    val scopes: List<TeamScopeDto>,
)
