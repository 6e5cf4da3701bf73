/*
 * Declines the selected team's invite, then passes tick to afterOp once that call returns.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

internal suspend fun declineInvite(
    coordinator: TeamsCoordinator,
    selected: TeamUi,
    tick: MutableState<Int>,
) {
    coordinator.decline(selected.id)
    afterOp(tick)
}
