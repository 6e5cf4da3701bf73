/*
 * Runs one sync round by building a fresh SyncEngine over the coordinator's vault and cursor store
 * each time sync is called.
 */
package app.garrinor.ui.sync

import app.garrinor.shared.sync.SyncClient
import app.garrinor.shared.sync.SyncEngine
import app.garrinor.shared.sync.SyncOutcome
import app.garrinor.shared.sync.SyncSession

internal class EngineSyncRunner(
    private val client: SyncClient,
    private val coordinator: SyncCoordinator,
) : SyncRunner {
    /**
     * Settings go in as a lambda, not a loaded value, so the engine reads the saved settings only
     * when it asks for them.
     */
    override suspend fun sync(session: SyncSession): SyncOutcome =
        SyncEngine(
            client = client,
            vault = coordinator.vault,
            state = coordinator.syncState,
            settingsSource = { coordinator.settingsStore.load() },
        ).sync(session)
}
