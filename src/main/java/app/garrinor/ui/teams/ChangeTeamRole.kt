/*
 * Asks the coordinator to change a team member's role, then passes tick to teamsLiveViewAfterOp.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState
import app.garrinor.shared.team.TeamMember
import app.garrinor.shared.team.TeamRole

internal suspend fun changeTeamRole(
    coordinator: TeamsCoordinator,
    team: TeamUi,
    member: TeamMember,
    role: TeamRole,
    tick: MutableState<Int>,
) {
    coordinator.changeRole(team.id, member.accountId, role)
    // Runs only after changeRole returns, so a thrown error skips it.
    teamsLiveViewAfterOp(tick)
}
