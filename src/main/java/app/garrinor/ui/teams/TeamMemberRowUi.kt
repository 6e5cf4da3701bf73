/*
 * Pairs a team member with an owner flag, scope names and a manageable flag.
 */
package app.garrinor.ui.teams

import app.garrinor.shared.team.TeamMember

data class TeamMemberRowUi(
    val member: TeamMember,
    val isOwner: Boolean,
    val scopes: List<String>,
    val scopesKnown: Boolean,
    val manageable: Boolean,
)
