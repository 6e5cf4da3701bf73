/*
 * Handles each change-stream signal from watch. Account signals start a round only when their
 * cursor is past the stored one. Team, share and membership signals go to onTeamSignal. The
 * backoff ref is shared with watch, so it governs the next reconnect delay.
 */
package app.garrinor.ui.sync

import app.garrinor.shared.sync.SyncSession
import app.garrinor.shared.sync.SyncSignal

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class WatchSignalCollector(
    private val backoff: Ref.LongRef,
    private val coordinator: SyncCoordinator,
    private val session: SyncSession,
) : FlowCollector<SyncSignal> {
    override suspend fun emit(value: SyncSignal) {
        // Any signal means the watch is healthy again: reset the retry backoff to its minimum.
        backoff.element = 1_000L
        when (value) {
            is SyncSignal.Account ->
                if (coordinator.signalAdvancesCursor(session.accountId, value.cursor)) {
                    // The comparison is strict, so a signal equal to the stored cursor, already
                    // pulled, starts no round.
                    coordinator.runSync()
                }
            is SyncSignal.Team -> coordinator.onTeamSignal?.invoke(value)
            is SyncSignal.Shares -> coordinator.onTeamSignal?.invoke(value)
            SyncSignal.Membership -> coordinator.onTeamSignal?.invoke(SyncSignal.Membership)
        }
    }
}
