/*
 * Keeps three caller-owned hover states in step with pointer events: the hovered cell, the link
 * flag and the hovered path. Each Move or Enter without a pressed button maps the pointer to a
 * cell with posAt. That cell and the Ctrl state are then handed to updateHoverAffordance, together
 * with the link and path states it updates.
 */
package app.garrinor.ui.terminal

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.areAnyPressed
import androidx.compose.ui.input.pointer.isCtrlPressed
import app.garrinor.shared.terminal.TerminalPos

/**
 * Mouse-hover awareness: the cell under the pointer and, with Ctrl held, the link and path
 * hover affordance. Exit clears all hover state; while a button is pressed the link and path
 * hover are cleared.
 */
internal suspend fun AwaitPointerEventScope.trackHoverAffordance(
    hoverPos: MutableState<TerminalPos?>,
    linkHover: MutableState<Boolean>,
    hoveredPath: MutableState<HoveredPath?>,
    state: TerminalScreenState,
    metrics: TerminalMetrics,
    onOpenPath: ((String) -> Unit)?,
) {
    while (true) {
        // This waits on the default pass, so it sees events after any Initial-pass handler. Press,
        // release and scroll events fall into the else branch and change nothing.
        val event = awaitPointerEvent()
        when (event.type) {
            PointerEventType.Exit -> {
                hoverPos.value = null
                linkHover.value = false
                hoveredPath.value = null
            }
            PointerEventType.Move, PointerEventType.Enter -> {
                // During a drag, hoverPos keeps its last cell. Only the link and path affordances
                // are cleared, so none shows while a button is held.
                if (event.buttons.areAnyPressed) {
                    linkHover.value = false
                    hoveredPath.value = null
                } else {
                    // Only the first pointer change is used. An event with no changes leaves all
                    // hover state as it was.
                    event.changes.firstOrNull()?.let { change ->
                        val pos = posAt(state, metrics, change.position.x, change.position.y)
                        // This is written on every Move or Enter, even when the cell has not
                        // changed.
                        hoverPos.value = pos
                        updateHoverAffordance(
                            state = state,
                            onOpenPath = onOpenPath,
                            hoveredPath = hoveredPath,
                            linkHover = linkHover,
                            pos = pos,
                            ctrlHeld = event.keyboardModifiers.isCtrlPressed,
                        )
                    }
                }
            }
            else -> Unit
        }
    }
}
