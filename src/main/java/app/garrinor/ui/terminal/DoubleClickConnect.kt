/*
 * Detects a double press of the primary button alone and calls the current connect callback.
 * lastDownMs keeps the previous press time between events, and connect is read through State so
 * the newest lambda runs.
 */
package app.garrinor.ui.terminal

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed
import kotlin.jvm.internal.Ref

internal suspend fun AwaitPointerEventScope.doubleClickConnect(
    lastDownMs: Ref.LongRef,
    connect: State<() -> Unit>,
) {
    while (true) {
        val event = awaitPointerEvent()
        if (event.type != PointerEventType.Press) continue
        val buttons = event.buttons
        // Presses without primary, or with secondary or tertiary also held, are ignored and leave
        // the stored time untouched.
        if (!buttons.isPrimaryPressed || buttons.isSecondaryPressed || buttons.isTertiaryPressed) continue
        val change = event.changes.first()
        // Presses already consumed by another handler neither connect nor start a new pair.
        if (change.isConsumed) continue
        val time = change.uptimeMillis
        // Presses at 1000 and 1350 ms differ by 350 and connect, while 1000 and 1500 do not, so
        // 1500 becomes the new first press.
        if (time - lastDownMs.element <= 400L) {
            // Second press within the timeout: connect, then reset far enough back
            // that a third press does not count as another double-click.
            connect.value()
            lastDownMs.element = -4611686018427387904L
        } else {
            lastDownMs.element = time
        }
    }
}
