package app.garrinor.ui.terminal

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.ranges.coerceAtLeast
import kotlin.jvm.internal.Ref

// Scrolls the current search match into view when the selection changes.
internal class SelectionScrollCollector(
    private val state: TerminalScreenState,
    private val lastSelection: Ref.ObjectRef<Pair<Int, Int>?>,
    private val scroll: ScrollState,
    private val paddingPx: Float,
    private val metrics: TerminalMetrics,
) : FlowCollector<Triple<Int, Int, Int>> {
    override suspend fun emit(value: Triple<Int, Int, Int>) {
        val (selectionStart, selectionEnd, viewportPx) = value
        val match = state.search.currentMatch ?: return
        // A zero viewport means layout has not measured yet, so no anchor can be computed.
        if (viewportPx == 0) return
        // Skip when the selection is unchanged since the last scroll.
        val sel = selectionStart to selectionEnd
        // Recording the selection before computing the target means an unchanged selection never
        // scrolls again, even if the earlier attempt yielded no target.
        if (sel == lastSelection.element) return
        lastSelection.element = sel
        // Scroll only when `scrollToRow` yields a target for the matched row.
        val anchorPx = (viewportPx - 2f * paddingPx).coerceAtLeast(metrics.cellHeight)
        val target = scrollToRow(
            match.row,
            scroll.value,
            anchorPx,
            scroll.maxValue,
            metrics.cellHeight,
        ) ?: return
        scroll.scrollTo(target)
    }
}
