package app.garrinor.ui.terminal

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import app.garrinor.shared.terminal.MouseButton
import app.garrinor.shared.terminal.MouseEventType
import app.garrinor.shared.terminal.MouseTracking

/**
 * Handles desktop wheel/trackpad scroll events. When the app has mouse tracking enabled, the
 * wheel is reported to it as wheel-button presses; otherwise, on the alternate screen, it is
 * translated into arrow keys. Runs on the Initial pass and consumes the event so outer handlers
 * don't process it again. Never returns.
 */
internal suspend fun AwaitPointerEventScope.handleWheelScroll(
    closed: Boolean,
    state: TerminalScreenState,
    metrics: TerminalMetrics,
) {
    while (true) {
        // Initial pass lets this handler see scroll events before child and outer handlers on
        // later passes, so the consume below takes effect for them.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        if (event.type != PointerEventType.Scroll || closed) continue
        // only an app that asked for mouse reporting gets wheel-as-click; otherwise alt-screen
        // falls back to synthesized arrow keys.
        val trackingActive = state.mouseTracking != MouseTracking.Off
        // With no tracking and the normal screen, the event is left unconsumed so it can scroll
        // the view or scrollback elsewhere.
        if (!trackingActive && !state.altScreen) continue
        // A scroll event with no changes is skipped without consuming anything.
        val change = event.changes.firstOrNull() ?: continue
        // only the sign of the vertical delta matters; each event moves three rows.
        if (change.scrollDelta.y != 0f) {
            val down = change.scrollDelta.y < 0
            if (trackingActive) {
                // report the wheel button at the pointer cell: the button itself carries
                // the direction.
                reportMouseAt(
                    state, metrics,
                    button = if (down) MouseButton.WheelUp else MouseButton.WheelDown,
                    type = MouseEventType.Press,
                    x = change.position.x, y = change.position.y,
                )
            } else {
                // The sequence depends on application cursor key mode, so it is built per event
                // rather than cached.
                val arrow = arrowSequence(
                    if (down) ArrowKey.Up else ArrowKey.Down,
                    state.applicationCursorKeys,
                )
                // A fixed three repeats per event, whatever the magnitude of the delta.
                for (i in 0 until 3) state.send(arrow)
            }
        }
        // consume so outer handlers don't process this event a second time.
        event.changes.forEach { it.consume() }
    }
}
