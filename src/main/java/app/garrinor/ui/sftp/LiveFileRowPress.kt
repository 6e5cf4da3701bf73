package app.garrinor.ui.sftp

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isSecondaryPressed
import kotlin.jvm.internal.Ref

/**
 * Loops for the life of the pointer input; the last press time lives in a ref so it survives
 * across events.
 */
internal suspend fun AwaitPointerEventScope.awaitLiveFileRowPress(
    lastDownMs: Ref.LongRef,
    currentPress: State<() -> Unit>,
    currentDouble: State<() -> Unit>,
) {
    while (true) {
        val event = awaitPointerEvent()
        // Secondary-button presses are left to the rubber-band handler, so a right drag never
        // selects or opens a row.
        if (event.type != PointerEventType.Press || event.buttons.isSecondaryPressed) continue
        val now = event.changes.first().uptimeMillis
        currentPress.value() // a press anywhere in the row selects / focuses it
        // Presses within 350 ms of the last recorded press count as a double click; the first
        // press of a pair still runs the single-press action.
        if (now - lastDownMs.element <= 350L) {
            currentDouble.value()
            // Far enough in the past that the next press never counts as a double click.
            lastDownMs.element = Long.MIN_VALUE / 2
        } else {
            lastDownMs.element = now
        }
    }
}
