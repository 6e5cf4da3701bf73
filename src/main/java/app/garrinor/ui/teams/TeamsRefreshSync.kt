/*
 * Refreshes the coordinator, then syncs the selected team, then calls afterOp, with each step
 * waiting for the one before it.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

internal suspend fun refreshSync(
    coordinator: TeamsCoordinator,
    selected: TeamUi,
    tick: MutableState<Int>,
) {
    coordinator.refresh()
    coordinator.syncTeam(selected.id)
    afterOp(tick)
}
