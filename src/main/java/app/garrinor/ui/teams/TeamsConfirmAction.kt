/*
 * Sends a confirmed team action to the matching coordinator call, then passes tick to afterOp.
 */
package app.garrinor.ui.teams

import androidx.compose.runtime.MutableState

internal suspend fun confirmAction(
    confirm: TeamsConfirm,
    coordinator: TeamsCoordinator,
    selectedScope: MutableState<String>,
    tick: MutableState<Int>,
) {
    // If the chosen coordinator call throws, afterOp is not reached.
    when (confirm) {
        is TeamsConfirm.Leave -> coordinator.leave(confirm.teamId)
        is TeamsConfirm.Delete -> coordinator.deleteTeam(confirm.teamId)
        is TeamsConfirm.Remove -> coordinator.removeMember(confirm.teamId, confirm.accountId)
        is TeamsConfirm.DeleteScope -> {
            // The scope selection is cleared only after deleteScope returns, so a failed delete
            // keeps the current selection.
            coordinator.deleteScope(confirm.teamId, confirm.scopeId)
            // Сбрасываем выбор удалённого scope'а.
            setSelectedScope(selectedScope, "")
        }
    }
    afterOp(tick)
}
