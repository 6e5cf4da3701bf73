package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/**
 * `{ "members": [ … ] }`.
 */
@Serializable
public data class TeamMembersResponse(
    val members: List<TeamMemberDto>,
)
