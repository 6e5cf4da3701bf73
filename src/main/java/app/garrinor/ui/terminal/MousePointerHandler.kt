/*
 * Routes mouse right and middle button input either to the remote app as mouse reports or to local
 * paste and copy. invoke runs one endless loop over pointer events. Two locals, the forwarded
 * button and the last reported cell, carry state between events: a forwarded Press sets them, Move
 * reads them to send drags, and Release sends the final report and clears them. Tracking mode and
 * Shift are re-read on every event, so holding Shift mid-drag stops further reports.
 */
package app.garrinor.ui.terminal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isAltPressed
import androidx.compose.ui.input.pointer.isCtrlPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed
import androidx.compose.ui.platform.Clipboard

import app.garrinor.shared.terminal.MouseButton
import app.garrinor.shared.terminal.MouseEventType
import app.garrinor.shared.terminal.MouseTracking
import app.garrinor.shared.terminal.TerminalPos

import kotlinx.coroutines.CoroutineScope

/**
 * Mouse right / middle button input:
 *  - while mouse tracking is on and Shift is not held, presses are reported to
 *    the remote app, and drags / releases of the reported button follow
 *  - otherwise a middle press pastes and a right press copies the selection
 *  - drags are only reported when the cell under the pointer changes
 */
internal class MousePointerHandler(
    private val state: TerminalScreenState,
    private val metrics: TerminalMetrics,
    private val closed: Boolean,
    private val clipboard: Clipboard,
    private val copiedNonce: MutableState<Int>,
    private val clipboardScope: CoroutineScope,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Null means no press was forwarded, so Move and Release events are skipped and left
        // unconsumed.
        var reported: MouseButton? = null
        var lastPos: TerminalPos? = null
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                // Touch and stylus changes are skipped without being consumed, which leaves them
                // to other pointer input.
                val mouse = event.changes.firstOrNull { it.type == PointerType.Mouse } ?: continue
                // closed is fixed at construction, so this handler ignores all events for as long
                // as it lives.
                if (closed) continue
                val keyboardModifiers = event.keyboardModifiers
                val shift = keyboardModifiers.isShiftPressed
                // Shift always means "take mouse input back locally".
                val forward = state.mouseTracking != MouseTracking.Off && !shift
                val x = mouse.position.x
                val y = mouse.position.y
                val pos = posAt(state, metrics, x, y)
                when (event.type) {
                    PointerEventType.Press -> {
                        // Middle is checked first, so pressing both buttons yields Middle; a
                        // left-only press yields null and stays unconsumed.
                        val button = when {
                            event.buttons.isTertiaryPressed -> MouseButton.Middle
                            event.buttons.isSecondaryPressed -> MouseButton.Right
                            else -> null
                        } ?: continue
                        if (forward) {
                            reportMouseAt(state, metrics, button, MouseEventType.Press, x, y, shift, keyboardModifiers.isAltPressed, keyboardModifiers.isCtrlPressed)
                            reported = button
                            // Seeding lastPos with the press cell means a move within that same
                            // cell sends no drag.
                            lastPos = pos
                        } else if (button == MouseButton.Middle) {
                            pastePrimaryOrClipboard(clipboardScope, state, clipboard)
                        } else {
                            copySelection(state, clipboardScope, copiedNonce, clipboard)
                        }
                        mouse.consume()
                    }
                    PointerEventType.Move -> {
                        val active = reported ?: continue
                        // Example: a press in column 3 followed by moves that stay in column 3
                        // sends nothing; the first move into column 4 sends one Drag. The event is
                        // consumed either way.
                        if (forward && pos != lastPos) {
                            reportMouseAt(state, metrics, active, MouseEventType.Drag, x, y, shift, keyboardModifiers.isAltPressed, keyboardModifiers.isCtrlPressed)
                            lastPos = pos
                        }
                        mouse.consume()
                    }
                    PointerEventType.Release -> {
                        val active = reported ?: continue
                        // With Shift held or tracking off, no Release is sent, but the button is
                        // still cleared, so later moves are ignored.
                        if (forward) reportMouseAt(state, metrics, active, MouseEventType.Release, x, y, shift, keyboardModifiers.isAltPressed, keyboardModifiers.isCtrlPressed)
                        reported = null
                        lastPos = null
                        mouse.consume()
                    }
                    else -> {}
                }
            }
        }
    }
}
