/*
 * Declines the selected team's pending invite through the coordinator, then increments tick once
 * the suspend call returns.
 */
package app.garrinor.ui.mobile

import androidx.compose.runtime.MutableState
import app.garrinor.ui.teams.TeamUi
import app.garrinor.ui.teams.TeamsCoordinator

/** Decline a pending invite. */
internal suspend fun declineTeamInvite(
    tc: TeamsCoordinator,
    selected: TeamUi,
    tick: MutableState<Int>,
) {
    tc.decline(selected.id)
    tick.value = tick.value + 1
}
