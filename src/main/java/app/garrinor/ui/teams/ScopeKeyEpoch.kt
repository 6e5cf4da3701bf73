package app.garrinor.ui.teams

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.team.TeamClient
import app.garrinor.shared.team.TeamScopeRef

/**
 * A scope's current key epoch, looked up by the exact [TeamScopeRef] in its team's `listScopes`
 * result. Returns null when the scope is not in that list.
 */
internal suspend fun scopeKeyEpoch(
    session: SyncSession,
    client: TeamClient,
    ref: TeamScopeRef,
): Long? =
    client
        .listScopes(session, ref.teamId)
        .firstOrNull { it.scopeId == ref.scopeId }
        ?.keyEpoch
