/*
 * Reports pointer motion to the terminal app once per cell rather than once per pixel. The
 * caller-owned Ref holds the last reported cell, so it outlives this loop. Each qualifying Move is
 * mapped to a cell with posAt. Only a change of cell calls reportMouseAt, with no button and with
 * the raw pixel position.
 */
package app.garrinor.ui.terminal

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.areAnyPressed
import app.garrinor.shared.terminal.MouseEventType
import app.garrinor.shared.terminal.MouseTracking
import app.garrinor.shared.terminal.TerminalPos
import kotlin.jvm.internal.Ref

/**
 * Tracks any-event mouse motion: with no button held, a [MouseEventType.Move] is reported each
 * time the pointer enters a new cell. Only active when the app requested
 * [MouseTracking.AnyEvent] tracking.
 */
internal suspend fun AwaitPointerEventScope.trackMouseHover(
    closed: Boolean,
    state: TerminalScreenState,
    lastHover: Ref.ObjectRef<TerminalPos?>,
    metrics: TerminalMetrics,
) {
    while (true) {
        val event = awaitPointerEvent()
        if (
            !closed &&
            state.mouseTracking == MouseTracking.AnyEvent &&
            event.type == PointerEventType.Move &&
            !event.buttons.areAnyPressed
        ) {
            // Takes the first change that is not pressed. If every change is pressed, nothing is
            // reported.
            val change = event.changes.firstOrNull { !it.pressed }
            if (change != null) {
                val pos = posAt(state, metrics, change.position.x, change.position.y)
                // Example: two moves inside the same cell produce one report. This code never
                // resets lastHover, so reaching that cell again after a drag sends nothing.
                if (pos != lastHover.element) {
                    reportMouseAt(
                        state, metrics, null, MouseEventType.Move,
                        change.position.x, change.position.y,
                    )
                    lastHover.element = pos
                }
            }
        }
    }
}
