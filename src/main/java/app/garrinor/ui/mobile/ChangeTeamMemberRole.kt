/*
 * Changes one member's role in a team through the coordinator, using the team's id and the
 * member's accountId, then bumps tick.
 */
package app.garrinor.ui.mobile

import androidx.compose.runtime.MutableState
import app.garrinor.shared.team.TeamMember
import app.garrinor.shared.team.TeamRole
import app.garrinor.ui.teams.TeamUi
import app.garrinor.ui.teams.TeamsCoordinator

/** Change [roleTarget]'s role in [roleTeam] to [newRole]. */
internal suspend fun changeTeamMemberRole(
    tc: TeamsCoordinator,
    roleTeam: TeamUi,
    roleTarget: TeamMember,
    newRole: TeamRole,
    tick: MutableState<Int>,
) {
    tc.changeRole(roleTeam.id, roleTarget.accountId, newRole)
    // Skipped if changeRole throws.
    tick.value = tick.value + 1
}
