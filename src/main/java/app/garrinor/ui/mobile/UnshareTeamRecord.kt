/*
 * Stops sharing a record in a team scope through the coordinator, then bumps tick afterwards.
 */
package app.garrinor.ui.mobile

import androidx.compose.runtime.MutableState
import app.garrinor.shared.team.TeamScopeRef
import app.garrinor.ui.teams.TeamsCoordinator

/** Stop sharing [recordId] in the team scope [ref]. */
internal suspend fun unshareTeamRecord(
    tc: TeamsCoordinator,
    ref: TeamScopeRef,
    recordId: String,
    tick: MutableState<Int>,
) {
    tc.unshareRecord(ref, recordId)
    // Not reached if unshareRecord throws, so tick does not change on failure.
    tick.value = tick.value + 1
}
