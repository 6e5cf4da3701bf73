package app.garrinor.ui.teams

import app.garrinor.shared.team.TeamMemberStatus
import app.garrinor.shared.team.TeamRole

/**
 * View model for a team.
 */
data class TeamUi(
    val id: String,
    val name: String,
    val ownerAccountId: String,
    val role: TeamRole,
    val status: TeamMemberStatus,
    val memberCount: Int,
    /** Whether the team key is held locally. */
    val hasKey: Boolean,
    /** Scopes inside the team; empty by default. */
    val scopes: List<TeamScopeUi> = emptyList(),
)
