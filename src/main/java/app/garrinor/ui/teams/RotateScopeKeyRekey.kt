package app.garrinor.ui.teams

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.team.TeamClient
import app.garrinor.shared.team.TeamScopeRef

/**
 * Posts the scope's new key epoch together with the per-account keys.
 */
suspend fun rotateScopeKeyRekey(
    session: SyncSession,
    client: TeamClient,
    ref: TeamScopeRef,
    epoch: Long,
    keys: Map<String, ByteArray>,
) {
    // The map is keyed by account id, as returned by rotateScopeKeyAccounts; ref supplies both
    // team and scope ids.
    client.rekeyScope(session, ref.teamId, checkNotNull(ref.scopeId), epoch, keys)
}
