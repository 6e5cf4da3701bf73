/*
 * Reads pointer events in an endless loop and turns each nonzero wheel delta into a chip-row
 * scroll launched in chipScope. The changes are consumed so enclosing handlers do not also react
 * to the same wheel event.
 */
package app.garrinor.ui.terminal

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun AwaitPointerEventScope.chipWheelScroll(
    chipScope: CoroutineScope,
    chipScroll: ScrollState,
) {
    while (true) {
        val event = awaitPointerEvent()
        if (event.type != PointerEventType.Scroll) continue
        // Scroll events that carry no pointer change are skipped.
        val dx = event.changes.firstOrNull()?.scrollDelta ?: continue
        // Vertical wheel first, horizontal when there is no vertical movement.
        val delta = if (dx.y != 0f) dx.y else dx.x
        if (delta != 0f) {
            // Launched rather than awaited, so the loop goes on reading events while the scroll
            // runs.
            chipScope.launch { chipScrollBy(chipScroll, delta) }
            event.changes.forEach { it.consume() }
        }
    }
}
