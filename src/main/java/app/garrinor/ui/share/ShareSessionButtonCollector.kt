package app.garrinor.ui.share

import androidx.compose.runtime.MutableState
import app.garrinor.ui.terminal.TerminalScreenState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Opens the share sheet on each emitted request, but only while the session is live
 * or a terminal is attached.
 */
internal class ShareSessionButtonCollector(
    private val live: Boolean,
    private val terminal: TerminalScreenState?,
    private val openState: MutableState<Boolean>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Requests arriving while neither condition holds are dropped, not queued, so the sheet
        // stays closed.
        if (live || terminal != null) {
            // Only ever sets true; closing is left to whoever owns openState.
            openState.value = true
        }
    }
}
