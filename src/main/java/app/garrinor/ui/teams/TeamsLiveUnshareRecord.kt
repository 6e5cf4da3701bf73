package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState
import app.garrinor.shared.team.TeamScopeRef

/**
 * Отменяет share уже зашаренной записи.
 */
internal suspend fun unshareRecord(
    coordinator: TeamsCoordinator,
    sharedTeam: TeamUi,
    scopeId: String,
    recordId: String,
    tick: MutableState<Int>,
) {
    // The scope reference pairs the shared team's id with the given scope id; a whole-team record
    // ("") has no scope. If this call throws, afterOp is skipped.
    coordinator.unshareRecord(TeamScopeRef(sharedTeam.id, scopeId.ifEmpty { null }), recordId)
    afterOp(tick)
}
