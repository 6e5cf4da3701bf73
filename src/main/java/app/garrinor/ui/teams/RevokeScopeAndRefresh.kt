package app.garrinor.ui.teams

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.team.TeamClient
import app.garrinor.shared.team.TeamScopeRef

/**
 * Revoke a scope grant server-side and converge this device. When the session's own account is
 * revoked, the scope is only forgotten locally; otherwise the scope key is rotated. refreshUnlocked
 * runs at the end in both cases.
 */
internal suspend fun TeamsCoordinator.revokeScopeAndRefresh(
    client: TeamClient,
    session: SyncSession,
    teamId: String,
    scopeId: String,
    accountId: String
) {
    // If the server revoke throws, neither the local change nor the refresh runs.
    client.revokeScope(session, teamId, scopeId, accountId)
    if (accountId == session.accountId) {
        // On a self-revoke no rotation is attempted; the scope is just dropped locally.
        spaces.forgetScope(teamId, scopeId)
    } else {
        rotateScopeKey(session, client, TeamScopeRef(teamId, scopeId))
    }
    refreshUnlocked(session, client)
}
