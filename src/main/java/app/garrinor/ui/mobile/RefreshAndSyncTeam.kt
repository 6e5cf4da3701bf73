/*
 * Chains two coordinator calls in sequence and marks completion with a single tick increment, not
 * one per call.
 */
package app.garrinor.ui.mobile

import androidx.compose.runtime.MutableState
import app.garrinor.ui.teams.TeamUi
import app.garrinor.ui.teams.TeamsCoordinator

/** Refresh all teams, then sync the selected team. */
internal suspend fun refreshAndSyncTeam(
    tc: TeamsCoordinator,
    selected: TeamUi,
    tick: MutableState<Int>,
) {
    tc.refresh()
    // Starts only after refresh returns; an exception there skips both the sync and the tick.
    tc.syncTeam(selected.id)
    tick.value = tick.value + 1
}
