package app.garrinor.ui.teams

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.team.TeamClient
import app.garrinor.shared.team.TeamScopeRef

/**
 * Returns the account ids that hold a grant on the scope.
 */
suspend fun rotateScopeKeyAccounts(
    session: SyncSession,
    client: TeamClient,
    ref: TeamScopeRef,
): List<String> =
    client.scopeGrants(session, ref.teamId, checkNotNull(ref.scopeId)).map { it.accountId }
