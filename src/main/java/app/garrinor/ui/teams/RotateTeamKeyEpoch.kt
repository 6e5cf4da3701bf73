package app.garrinor.ui.teams

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.team.TeamClient

/**
 * Returns the current team key epoch by listing teams and finding this one, or null when the
 * team is not in the list.
 */
suspend fun rotateTeamKeyEpoch(
    session: SyncSession,
    client: TeamClient,
    teamId: String,
): Long? =
    client.listTeams(session).firstOrNull { it.id == teamId }?.keyEpoch
