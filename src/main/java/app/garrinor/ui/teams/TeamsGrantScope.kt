/*
 * Grants an account access to one scope of a team, then passes tick to afterOp.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

internal suspend fun grantScope(
    coordinator: TeamsCoordinator,
    scopeTeam: TeamUi,
    accessScope: TeamScopeUi,
    accountId: String,
    tick: MutableState<Int>,
) {
    coordinator.grantScope(scopeTeam.id, accessScope.id, accountId)
    afterOp(tick)
}
