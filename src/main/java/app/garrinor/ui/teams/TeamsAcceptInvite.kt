/*
 * Accepts the invite for the selected team, then passes tick to afterOp.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

internal suspend fun acceptInvite(
    coordinator: TeamsCoordinator,
    selected: TeamUi,
    tick: MutableState<Int>,
) {
    coordinator.accept(selected.id)
    afterOp(tick)
}
