/*
 * Tracks one tab drag along the strip. tabBoundsAnchor stores each tab's window bounds in a shared
 * map. On press, draggableTab calls start with the pointer's window x. Each drag step calls move,
 * which adds the delta and recomputes the drop gap from those bounds. On release it turns the gap
 * into a target index and calls onReorder. end clears the drag, and tabClosed drops a closed tab's
 * bounds so it no longer counts.
 */
package app.garrinor.ui.session

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * A tab being dragged along the tab strip: which one, and the gap it would drop into
 * ([insertLineIndex], 0 before the first tab up to the tab count after the last).
 */
class TabDragState {
    var draggingTabId: String? by mutableStateOf(null)
        private set
    var insertLineIndex: Int? by mutableStateOf(null)
        private set

    /**
     * Keyed by tab id in window coordinates; a tab with no recorded bounds never counts toward the
     * gap.
     */
    internal val bounds = HashMap<String, Rect>()
    /**
     * Kept out of snapshot state because only insertLineIndex has to drive the UI.
     */
    private var pointerX = 0f

    /** Forgets a closed tab; a drag of it ends. */
    fun tabClosed(tabId: String) {
        bounds.remove(tabId)
        if (draggingTabId == tabId) end()
    }

    internal fun start(tabId: String, x: Float) {
        draggingTabId = tabId
        pointerX = x
        insertLineIndex = null
    }

    internal fun move(dx: Float, ids: List<String>) {
        pointerX += dx
        // The gap is the number of tabs whose centre lies left of the pointer; with centres at 50,
        // 150 and 250 and the pointer at 180 it is 2.
        insertLineIndex = ids.count { id -> bounds[id]?.let { it.center.x < pointerX } == true }
    }

    internal fun end() {
        draggingTabId = null
        insertLineIndex = null
    }
}

/** Records where tab [tabId] sits, for the drop gap of a drag. */
fun Modifier.tabBoundsAnchor(drag: TabDragState, tabId: String): Modifier =
    onGloballyPositioned { drag.bounds[tabId] = it.boundsInWindow() }

/**
 * Lets tab [tabId] be dragged along the strip; on release it moves from its index in [tabIds] to
 * the gap it was dropped in, through [onReorder].
 */
fun Modifier.draggableTab(
    drag: TabDragState,
    tabId: String,
    tabIds: () -> List<String>,
    onReorder: (from: Int, to: Int) -> Unit,
): Modifier = pointerInput(drag, tabId) {
    // The pointer's window x is the tab's left edge plus the press offset inside the tab, which
    // matches the window-space bounds that move compares against.
    detectDragGestures(
        onDragStart = { offset -> drag.start(tabId, (drag.bounds[tabId]?.left ?: 0f) + offset.x) },
        onDragEnd = {
            val ids = tabIds()
            val from = ids.indexOf(tabId)
            val gap = drag.insertLineIndex
            drag.end()
            if (from >= 0 && gap != null) {
                // The dragged tab's own slot disappears once it is removed, so gaps after it shift
                // down by one. From index 0 to gap 2 gives 1, and from 2 to gap 0 gives 0. A gap
                // of from or from + 1 leaves the tab where it is.
                val to = if (gap > from) gap - 1 else gap
                if (to != from) onReorder(from, to.coerceIn(0, ids.lastIndex))
            }
        },
        onDragCancel = { drag.end() },
    ) { change, amount ->
        change.consume()
        // Consuming the change stops parents from also handling the drag. The ids are re-read on
        // every step so the gap counts the current order.
        drag.move(amount.x, tabIds())
    }
}
