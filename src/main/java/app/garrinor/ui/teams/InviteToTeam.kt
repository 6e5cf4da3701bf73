/*
 * Invites an account into a team with a role through the coordinator, then calls
 * teamsLiveViewAfterOp with tick.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState
import app.garrinor.shared.team.TeamRole

internal suspend fun inviteToTeam(
    coordinator: TeamsCoordinator,
    team: TeamUi,
    accountId: String,
    role: TeamRole,
    tick: MutableState<Int>,
) {
    coordinator.invite(team.id, accountId, role)
    teamsLiveViewAfterOp(tick)
}
