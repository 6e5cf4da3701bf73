/*
 * Removes the web-access password. SyncCoordinator.clearWebPassword turns any exception from it
 * into WebAccessChange.Failed.
 */
package app.garrinor.ui.sync

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.sync.WebAccessClient

/** Delegates to [WebAccessClient.clearWebPassword]. */
internal suspend fun clearWebPasswordStep(
    client: WebAccessClient,
    session: SyncSession,
) {
    client.clearWebPassword(session)
}
