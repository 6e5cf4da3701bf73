package app.garrinor.ui.terminal

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.flow.FlowCollector

// Snaps the viewport to the live tail when new output arrives.
internal class ScrollSnapCollector(
    private val autoScroll: TerminalAutoScroll,
    private val scroll: ScrollState,
    private val state: TerminalScreenState,
) : FlowCollector<Triple<Int, Int, Int>> {
    /**
     * The first Triple component is ignored; only the live row and the scroll target decide
     * whether to snap.
     */
    override suspend fun emit(value: Triple<Int, Int, Int>) {
        val (_, liveRow, target) = value
        // The search check runs after shouldSnap, so a selected match suppresses the snap even
        // when the viewport would otherwise follow the tail.
        if (!autoScroll.shouldSnap(scroll.value, target, liveRow)) return
        // Skip the autoscroll snap while a transcript-search match is
        // selected, so the viewport stays on the match instead of
        // jumping to the live tail.
        if (state.search.currentMatch != null) return
        scroll.scrollTo(target)
    }
}
