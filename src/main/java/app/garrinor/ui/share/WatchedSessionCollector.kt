package app.garrinor.ui.share

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the watched-session sheet on each emitted request.
 */
internal class WatchedSessionCollector(
    private val openState: MutableState<Boolean>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Sets true even if already open, so repeated requests are harmless.
        openState.value = true
    }
}
