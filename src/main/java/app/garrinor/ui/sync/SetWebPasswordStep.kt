/*
 * Sets or replaces the web-access password. SyncCoordinator.setWebPassword catches failures and
 * leaves the caller's array uncleared.
 */
package app.garrinor.ui.sync

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.sync.WebAccessClient

/** Delegates to [WebAccessClient.setWebPassword]. */
internal suspend fun setWebPasswordStep(
    client: WebAccessClient,
    session: SyncSession,
    password: CharArray,
) {
    client.setWebPassword(session, password)
}
