package app.garrinor.ui.mobile

/**
 * A destructive teams action that needs confirming before it runs.
 */
sealed interface MobileTeamsConfirm {
    /**
     * Carries both ids because removal targets one account within a team, not the team itself.
     */
    data class Remove(val teamId: String, val accountId: String) : MobileTeamsConfirm
    data class Delete(val teamId: String) : MobileTeamsConfirm
    data class Leave(val teamId: String) : MobileTeamsConfirm
    /**
     * A scope is identified only within its team, so both ids are needed.
     */
    data class DeleteScope(val teamId: String, val scopeId: String) : MobileTeamsConfirm
}
