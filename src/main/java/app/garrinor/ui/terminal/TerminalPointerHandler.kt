package app.garrinor.ui.terminal

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isAltPressed
import androidx.compose.ui.input.pointer.isCtrlPressed
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.SoftwareKeyboardController

import app.garrinor.shared.terminal.MouseButton
import app.garrinor.shared.terminal.MouseEventType
import app.garrinor.shared.terminal.MouseTracking
import app.garrinor.shared.terminal.TerminalPos

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/** Shared non-composable pointer pipeline: click-to-focus, mouse-tracking forwarding, and local selection. */
internal fun Modifier.interactiveTerminalPointerHandler(
    state: TerminalScreenState,
    metrics: TerminalMetrics,
    focusRequester: FocusRequester,
    onOpenPath: ((String) -> Unit)?,
    imeInput: Boolean,
    imeFocusRequester: FocusRequester,
    keyboard: SoftwareKeyboardController?,
    handleTouchRadiusPx: Float,
    copiedNonce: MutableState<Int>,
): Modifier = composed {
    // Open hyperlinks on Ctrl-click. The handler is resolved here (composable scope);
    // the pointerInput block is a non-composable PointerInputScope and can't call LocalUriHandler.
    val uriHandler = LocalUriHandler.current
    // `textToolbar` is the stock context-menu surface used for the copy popup.
    val textToolbar = LocalTextToolbar.current
    // The canvas's layout coordinates, used to anchor the copy menu.
    val layoutCoords = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Multi-click tracking: a mouse press on the same cell within 350 ms of the last advances
    // [clickCount] instead of resetting it.
    val lastClickPos = remember { mutableStateOf<TerminalPos?>(null) }
    val lastClickMark = remember { mutableStateOf<TimeMark?>(null) }
    val clickCount = remember { mutableStateOf(0) }
    val clipboard = LocalClipboard.current
    val clipboardScope = rememberCoroutineScope()

    this
        .onGloballyPositioned { layoutCoords.value = it }
        .pointerInput(state, metrics) {
            // Each loop pass handles exactly one gesture; every early return ends that gesture and
            // waits for the next first down.
            while (true) awaitPointerEventScope {
                val down = awaitFirstDown()
                // A new gesture dismisses any open copy menu.
                textToolbar.hide()

                if (down.type == PointerType.Mouse) {

                    focusRequester.requestFocus()

                    // Consumed, so the tap handler leaves mouse clicks to this one.
                    down.consume()

                    // Modifiers come from the event that delivered the press, so keys pressed
                    // later in the gesture are not seen.
                    val mods = currentEvent.keyboardModifiers
                    // Held Shift forces the local path even when the program enabled mouse tracking,
                    // so the terminal selection stays reachable inside mouse-owning programs.
                    val shift = mods.isShiftPressed

                    // Local selection and link opening run only when the program has not asked for
                    // mouse events, or when Shift overrides that request.
                    if (state.mouseTracking == MouseTracking.Off || shift) {

                        val pos = posAt(state, metrics, down.position.x, down.position.y)

                        if (mods.isCtrlPressed) {

                            // An OSC 8 hyperlink recorded on the cell wins over link detection on the text.
                            val screen = state.screen

                            // Both lookups are bounds-safe, so a press outside the current screen
                            // rows or columns finds no link rather than throwing.
                            val uri = screen.getOrNull(pos.row)?.getOrNull(pos.col)?.hyperlink ?: linkAt(screen, pos.row, pos.col)

                            if (uri != null && isSafeLinkUri(uri)) {

                                // A failure to open the link is swallowed so that the pointer loop
                                // keeps running for later gestures.
                                runCatching { uriHandler.openUri(uri) }

                                down.consume()

                                return@awaitPointerEventScope

                            }

                            // A Ctrl-click that finds neither a permitted link nor a path falls
                            // through to normal click handling below.
                            val filePathSpan = filePathUnderPos(onOpenPath, state, pos)

                            if (filePathSpan != null && onOpenPath != null) {

                                onOpenPath(filePathSpan.uri)

                                down.consume()

                                return@awaitPointerEventScope

                            }

                        }

                        val prevMark = lastClickMark.value

                        // A repeat counts only on the exact same cell and within 350 ms of the
                        // previous press; moving one cell or waiting longer restarts the count at
                        // 1.
                        val onMultiClick =

                            lastClickPos.value == pos && prevMark != null && prevMark.elapsedNow() < 350.milliseconds

                        clickCount.value = if (onMultiClick) clickCount.value + 1 else 1

                        // The mark and cell are stored after the check, so each press is compared
                        // with the one before it, not with the first press of the series.
                        lastClickMark.value = TimeSource.Monotonic.markNow()

                        lastClickPos.value = pos

                        // Clicks cycle through: drag selection, word, line.
                        when ((clickCount.value - 1) % 3) {

                            1 -> {

                                state.selectWord(pos)

                                publishPrimary(state, clipboardScope)

                            }

                            2 -> {

                                state.selectLineAt(pos)

                                publishPrimary(state, clipboardScope)

                            }

                            else -> {

                                state.startSelection(pos)

                                // Primary-button drag extends the selection from the anchor set above.
                                val isDrag = drag(down.id) { change -> change.consume(); state.extendSelection(posAt(state, metrics, change.position.x, change.position.y)) }

                                // A click without a drag leaves nothing selected.
                                if (!isDrag || state.selection == null || state.selection!!.isEmpty()) state.clearSelection()

                                publishPrimary(state, clipboardScope)

                            }

                        }

                    } else {

                        val ctrl = mods.isCtrlPressed

                        val alt = mods.isAltPressed

                        // Press, drag and release all carry the modifier state read at press time;
                        // changes made during the drag are not reported.
                        reportMouseAt(state, metrics, MouseButton.Left, MouseEventType.Press, down.position.x, down.position.y, shift, alt, ctrl)

                        down.consume()

                        // Drags are reported only when the pointer crosses into another cell.
                        var lastDragCell = posAt(state, metrics, down.position.x, down.position.y)

                        while (true) {

                            // Events for other pointers are skipped; the loop reacts only to the
                            // pointer that started the press.
                            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id }

                            if (change != null) {

                                // Release is sent at the position where the button came up, which
                                // may lie in a different cell from the press.
                                if (!change.pressed) {

                                    reportMouseAt(state, metrics, MouseButton.Left, MouseEventType.Release, change.position.x, change.position.y, shift, alt, ctrl)

                                    change.consume()

                                    return@awaitPointerEventScope

                                }

                                // Cells are compared in grid units, so pixel jitter inside one
                                // cell does not produce reports.
                                val cell = posAt(state, metrics, change.position.x, change.position.y)

                                // Moves within the same cell send nothing, so at most one drag
                                // report is sent for each cell crossed.
                                if (cell != lastDragCell) {

                                    reportMouseAt(state, metrics, MouseButton.Left, MouseEventType.Drag, change.position.x, change.position.y, shift, alt, ctrl)

                                    lastDragCell = cell

                                }

                                change.consume()

                            }

                        }

                    }

                } else {

                    // Touch handle drag: a down within reach of a selection handle drags that end
                    // of the active selection.
                    val selection = state.selection

                    // Handle hit-testing runs before long-press detection, so a touch near a
                    // handle drags that handle instead of starting a new word selection.
                    val handle = if (selection != null) hitTestSelectionHandle(down.position, selection, metrics, handleTouchRadiusPx) else null

                    if (handle != null) {

                        // Consumed, so a handle press is no tap.
                        down.consume()

                        drag(down.id) { change ->

                            change.consume()

                            val cell = posAt(state, metrics, change.position.x, change.position.y)

                            if (handle == SelectionHandle.START) state.moveSelectionStart(cell) else state.moveSelectionEnd(cell)

                        }

                        // The selection is read again after the drag, because moving one end onto
                        // the other can leave it empty.
                        val moved = state.selection

                        if (moved != null && !moved.isEmpty()) {

                            showCopyMenu(state, metrics, textToolbar, layoutCoords, clipboardScope, copiedNonce, clipboard)

                            publishPrimary(state, clipboardScope)

                        } else {

                            state.clearSelection()

                        }

                        return@awaitPointerEventScope

                    }

                    // A null result means the finger lifted or the gesture was cancelled before
                    // the long-press timeout, so this gesture is treated as a tap.
                    val longPress = awaitLongPressOrCancellation(down.id)

                    if (longPress == null) {

                        // A tap whose finger is no longer down raises the soft keyboard for IME input.
                        if (imeInput && currentEvent.changes.none { it.id == down.id && it.pressed }) {

                            // IME focus is requested before the keyboard is shown, so the keyboard
                            // opens for the input-receiving target rather than the canvas.
                            imeFocusRequester.requestFocus()

                            keyboard?.show()

                        }

                        return@awaitPointerEventScope

                    }

                    // Long-press: select the word under the finger, then extend as it drags.
                    state.selectWord(posAt(state, metrics, longPress.position.x, longPress.position.y))

                    // The drag follows the pointer reported by the long press, which is the
                    // pointer that will be tracked until it lifts.
                    drag(longPress.id) { change ->

                        change.consume()

                        state.extendSelection(posAt(state, metrics, change.position.x, change.position.y))

                    }

                    // The release is consumed, so a long press is no tap.
                    currentEvent.changes.forEach { it.consume() }

                    val selected = state.selection

                    // The copy menu appears only if text remains selected; an empty result clears
                    // the selection rather than showing a menu over nothing.
                    if (selected != null && !selected.isEmpty()) {

                        showCopyMenu(state, metrics, textToolbar, layoutCoords, clipboardScope, copiedNonce, clipboard)

                        publishPrimary(state, clipboardScope)

                    } else {

                        state.clearSelection()

                    }

                }

            }

        }

}
