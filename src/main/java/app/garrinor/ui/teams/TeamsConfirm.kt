package app.garrinor.ui.teams

/** Team actions that ask for confirmation before they run. */
sealed interface TeamsConfirm {
    /**
     * Removes one member, identified by accountId, from the team; both ids are needed to target
     * them.
     */
    data class Remove(val teamId: String, val accountId: String) : TeamsConfirm
    /**
     * Carries only the team, since the member leaving is not named here.
     */
    data class Leave(val teamId: String) : TeamsConfirm
    data class Delete(val teamId: String) : TeamsConfirm

    /** Confirm-delete for a scope of a team. */
    data class DeleteScope(val teamId: String, val scopeId: String) : TeamsConfirm
}
