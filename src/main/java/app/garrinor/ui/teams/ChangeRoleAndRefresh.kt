package app.garrinor.ui.teams

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.team.TeamClient
import app.garrinor.shared.team.TeamRole

/**
 * Change a member's role server-side, then reconcile this device through `refreshUnlocked`.
 */
internal suspend fun TeamsCoordinator.changeRoleAndRefresh(
    client: TeamClient,
    session: SyncSession,
    teamId: String,
    accountId: String,
    role: TeamRole,
) {
    // A failed role change throws before the refresh, so local state is left as it was.
    client.changeRole(session, teamId, accountId, role)
    refreshUnlocked(session, client)
}
