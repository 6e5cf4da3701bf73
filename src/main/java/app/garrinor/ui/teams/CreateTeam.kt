/*
 * Creates a team with the given name through the coordinator, then calls teamsLiveViewAfterOp with
 * tick.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

internal suspend fun createTeam(coordinator: TeamsCoordinator, name: String, tick: MutableState<Int>) {
    coordinator.createTeam(name)
    teamsLiveViewAfterOp(tick)
}
