/*
 * Sends an invite for an account id to a team with the given role, then bumps tick.
 */
package app.garrinor.ui.mobile

import androidx.compose.runtime.MutableState
import app.garrinor.shared.team.TeamRole
import app.garrinor.ui.teams.TeamUi
import app.garrinor.ui.teams.TeamsCoordinator

/** Invite [accountId] to [inviteTeam] as [role]. */
internal suspend fun inviteTeamMember(
    tc: TeamsCoordinator,
    inviteTeam: TeamUi,
    accountId: String,
    role: TeamRole,
    tick: MutableState<Int>,
) {
    tc.invite(inviteTeam.id, accountId, role)
    // Runs only after invite returns without throwing.
    tick.value = tick.value + 1
}
