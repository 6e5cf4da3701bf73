package app.garrinor.ui.teams

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.team.TeamClient

/**
 * Returns the accounts that must receive the rotated key: the current member set.
 */
suspend fun rotateTeamKeyAccounts(
    session: SyncSession,
    client: TeamClient,
    teamId: String,
): List<String> =
    client.members(session, teamId).map { it.accountId }
