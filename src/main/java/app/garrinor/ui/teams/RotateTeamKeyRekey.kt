package app.garrinor.ui.teams

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.team.TeamClient

/**
 * Posts the team's new key epoch together with the per-account keys.
 */
suspend fun rotateTeamKeyRekey(
    session: SyncSession,
    client: TeamClient,
    teamId: String,
    epoch: Long,
    keys: Map<String, ByteArray>,
) {
    // Keys are keyed by account id, matching the member list from rotateTeamKeyAccounts.
    client.rekey(session, teamId, epoch, keys)
}
