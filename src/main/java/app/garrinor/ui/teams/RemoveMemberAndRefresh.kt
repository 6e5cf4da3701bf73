package app.garrinor.ui.teams

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.team.TeamClient
import app.garrinor.shared.team.TeamScopeRef

import java.util.concurrent.CancellationException

/**
 * Remove a member server-side and converge this device. When the session's own account leaves, the
 * team is only forgotten locally. When anyone else is removed, the team key is rotated and then every
 * scope the member held ([scopesHeldBy]) is rotated as well, so the removed member can't open newer
 * key epochs. The held scopes are read before `removeMember`.
 */
internal suspend fun TeamsCoordinator.removeMemberAndRefresh(
    accountId: String,
    sess: SyncSession,
    client: TeamClient,
    teamId: String,
) {
    // Read BEFORE removeMember, while the member is still part of the team. A self-leave skips this.
    val heldScopes =
        if (accountId == sess.accountId) emptyList() else scopesHeldBy(sess, client, teamId, accountId)
    client.removeMember(sess, teamId, accountId)
    if (accountId == sess.accountId) {
        forgetTeamLocally(teamId)
    } else {
        // A team-key rotation failure aborts the whole path; scope rotations are best-effort each,
        // so one failing scope is reported through markError and the rest are still rotated.
        rotateTeamKey(sess, client, teamId)
        for (scopeId in heldScopes) {
            try {
                rotateScopeKey(sess, client, TeamScopeRef(teamId, scopeId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Only this scope's failure is recorded; the loop goes on with the remaining held
                // scopes and the refresh still runs.
                markError(e.toFailure())
            }
        }
    }
    // Reached even when some scope rotations failed, but not when removeMember or rotateTeamKey
    // threw.
    refreshUnlocked(sess, client)
}
