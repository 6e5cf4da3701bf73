/*
 * Revokes an account's access to one team scope, then passes tick to afterOp.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

/**
 * Отзыв доступа участника к scope'у команды.
 */
internal suspend fun revokeScope(
    coordinator: TeamsCoordinator,
    scopeTeam: TeamUi,
    accessScope: TeamScopeUi,
    accountId: String,
    tick: MutableState<Int>,
) {
    coordinator.revokeScope(scopeTeam.id, accessScope.id, accountId)
    // Reached only if revokeScope returns without throwing.
    afterOp(tick)
}
