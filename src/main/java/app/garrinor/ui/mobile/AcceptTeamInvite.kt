/*
 * Accepts the selected team's invite through the coordinator, then bumps tick so Compose readers
 * of that state see a change.
 */
package app.garrinor.ui.mobile

import androidx.compose.runtime.MutableState
import app.garrinor.ui.teams.TeamUi
import app.garrinor.ui.teams.TeamsCoordinator

/** Accept a pending invite. */
internal suspend fun acceptTeamInvite(
    tc: TeamsCoordinator,
    selected: TeamUi,
    tick: MutableState<Int>,
) {
    tc.accept(selected.id)
    tick.value = tick.value + 1
}
