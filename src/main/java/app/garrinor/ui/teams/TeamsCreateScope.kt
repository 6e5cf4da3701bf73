/*
 * Creates a named scope under the given team, then passes tick to afterOp.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

/**
 * Создание scope'а в выбранной команде.
 */
internal suspend fun createScope(
    coordinator: TeamsCoordinator,
    scopeTeam: TeamUi,
    name: String,
    tick: MutableState<Int>,
) {
    coordinator.createScope(scopeTeam.id, name)
    afterOp(tick)
}
