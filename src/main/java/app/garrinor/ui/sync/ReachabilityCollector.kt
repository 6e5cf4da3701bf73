/*
 * Acts on each probe result. When the server turns reachable again and the vault isn't locked, it
 * retries a network-failed round or restores the session.
 */
package app.garrinor.ui.sync

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class ReachabilityCollector(
    private val previous: Ref.ObjectRef<ServerReachable>,
    private val coordinator: SyncCoordinator,
) : FlowCollector<ServerReachable> {
    override suspend fun emit(value: ServerReachable) {
        // UNKNOWN counts as not reachable, so the first REACHABLE after startProbe also counts as
        // a return.
        val cameBack = value == ServerReachable.REACHABLE &&
            previous.element != ServerReachable.REACHABLE
        // The value is stored before the check below, so only a change from another state fires,
        // never a repeated REACHABLE.
        previous.element = value
        if (cameBack && !coordinator.lockPaused) {
            when {
                // With a live session, only a Network failure is retried. Other failures and
                // healthy states are left alone.
                coordinator.session != null ->
                    if (coordinator._status.value is SyncStatus.Failed &&
                        (
                            coordinator._status
                                .value as SyncStatus.Failed
                            ).reason == SyncFailureReason.Network
                    ) {
                        coordinator.runSync()
                    }
                else -> coordinator.restoreSession()
            }
        }
    }
}
