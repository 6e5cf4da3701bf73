/*
 * Starts a sync round for each debounced local-change event, as long as the coordinator holds a
 * client and a session.
 */
package app.garrinor.ui.sync

import kotlinx.coroutines.flow.FlowCollector

internal class LocalPushCollector(
    private val coordinator: SyncCoordinator,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (coordinator.client != null && coordinator.session != null) {
            coordinator.runSync()
        }
    }
}
