/*
 * Loops over a row's pointer events, handing each secondary-button press to the rubber band's drag
 * selection; every other event is ignored here.
 */
package app.garrinor.ui.sftp

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isSecondaryPressed

internal suspend fun AwaitPointerEventScope.awaitRubberBand(rubberBand: RowRubberBand) {
    // Loops until the surrounding coroutine is cancelled.
    while (true) {
        // A secondary-button press starts a rubber-band drag selection.
        val event = awaitPointerEvent()
        if (event.type == PointerEventType.Press && event.buttons.isSecondaryPressed) {
            with(rubberBand) { dragSelect(event) }
        }
    }
}
