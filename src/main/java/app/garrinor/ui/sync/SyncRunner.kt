/*
 * A fun interface, so a lambda can supply the round that turns a session into a SyncOutcome.
 */
package app.garrinor.ui.sync

import app.garrinor.shared.sync.SyncOutcome
import app.garrinor.shared.sync.SyncSession

/** Runs one sync round for a signed-in [SyncSession]; [SyncCoordinator] holds one per connection. */
internal fun interface SyncRunner {
    suspend fun sync(session: SyncSession): SyncOutcome
}
