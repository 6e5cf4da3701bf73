package app.garrinor.ui.teams

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.team.TeamClient

/**
 * Delete a team server-side, drop it from this device with [TeamsCoordinator.forgetTeamLocally],
 * then reconcile through [TeamsCoordinator.refreshUnlocked].
 */
internal suspend fun TeamsCoordinator.deleteTeamAndRefresh(
    client: TeamClient,
    sess: SyncSession,
    teamId: String,
) {
    client.deleteTeam(sess, teamId)
    // Runs only after the server delete returns; if deleteTeam throws, the team stays on this
    // device and no refresh happens.
    forgetTeamLocally(teamId)
    refreshUnlocked(sess, client)
}
