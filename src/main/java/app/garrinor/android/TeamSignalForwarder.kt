/*
 * Set as the sync coordinator's team signal callback; each signal goes unchanged to
 * teams.onSignal, called directly on the caller's thread.
 */
package app.garrinor.android

import app.garrinor.shared.sync.SyncSignal
import app.garrinor.ui.teams.TeamsCoordinator

/**
 * Adapts TeamsCoordinator to a plain function type, so a sync signal source can call it without
 * depending on TeamsCoordinator.
 */
internal class TeamSignalForwarder(
    private val teams: TeamsCoordinator,
) : (SyncSignal) -> Unit {
    override fun invoke(signal: SyncSignal) {
        teams.onSignal(signal)
    }
}
