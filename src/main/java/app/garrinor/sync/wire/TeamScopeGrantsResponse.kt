package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/** Team scope grants returned by the server. */
@Serializable
data class TeamScopeGrantsResponse(
    val grants: List<TeamScopeGrantDto>,
)
