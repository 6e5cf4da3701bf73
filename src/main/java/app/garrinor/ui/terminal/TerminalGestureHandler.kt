/*
 * Handles taps on the terminal, with one gesture for each down and up pair. A tap first hides the
 * toolbar, then updates click-sequence state held in caller-owned MutableStates, which outlive a
 * single gesture. A first click with mouse tracking off launches a link or path lookup that may
 * open the target. Focus is requested last. That request does not wait for the launched lookup.
 */
package app.garrinor.ui.terminal

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.UriHandler

import app.garrinor.shared.terminal.MouseTracking
import app.garrinor.shared.terminal.TerminalPos

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * Tap gestures on the terminal:
 *  - tap → hide the text toolbar, focus the terminal (+ IME when [imeInput])
 *  - repeated taps on the same cell count up in [clickCount]
 *  - a single tap on a link opens it (URL via [uriHandler], local path via
 *    [onOpenPath]) unless the remote app tracks the mouse
 */
internal class TerminalGestureHandler(
    private val focusRequester: FocusRequester,
    private val imeFocusRequester: FocusRequester,
    private val keyboard: SoftwareKeyboardController?,
    private val imeInput: Boolean,
    private val state: TerminalScreenState,
    private val metrics: TerminalMetrics,
    private val clipboard: Clipboard,
    private val uriHandler: UriHandler,
    private val textToolbar: TextToolbar,
    private val lastClickPos: MutableState<TerminalPos?>,
    private val lastClickMark: MutableState<TimeMark?>,
    private val clickCount: MutableState<Int>,
    private val clipboardScope: CoroutineScope,
    private val handleTouchRadiusPx: Float,
    private val onOpenPath: (String) -> Unit,
    private val layoutCoords: MutableState<LayoutCoordinates?>,
    private val copiedNonce: MutableState<Int>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown()
            down.consume()
            // A cancelled gesture returns null and ends here, with no toolbar hide, click counting
            // or focus change.
            val up = waitForUpOrCancellation() ?: return@awaitEachGesture
            up.consume()
            textToolbar.hide()
            val pos = posAt(state, metrics, up.position.x, up.position.y)
            // A tap on the same cell within the double-tap timeout continues the click sequence.
            val lastMark = lastClickMark.value
            // Example: with a 300 ms timeout, two taps on one cell 200 ms apart give clickCount 2,
            // and a third tap on another cell resets it to 1.
            val repeated = pos == lastClickPos.value && lastMark != null &&
                lastMark.elapsedNow().inWholeMilliseconds < viewConfiguration.doubleTapTimeoutMillis
            clickCount.value = if (repeated) clickCount.value + 1 else 1
            // The mark is renewed on every tap, so each interval is measured from the previous
            // tap.
            lastClickMark.value = TimeSource.Monotonic.markNow()
            lastClickPos.value = pos
            // Later taps in a sequence never open links, and neither does any tap while the remote
            // app tracks the mouse.
            if (clickCount.value == 1 && state.mouseTracking == MouseTracking.Off) {
                clipboardScope.launch {
                    // A link found by linkAt takes priority over a path. The lookup runs in
                    // clipboardScope, apart from the gesture loop.
                    val match = state.linkAt(pos) ?: state.pathAt(pos)?.path
                    if (match != null) {
                        // A URI is normalized before opening, a path is passed as matched, and any
                        // other classification does nothing.
                        when (classifyLink(match)) {
                            is LinkAction.OpenUri -> uriHandler.openUri(normalizeWebUri(match))
                            is LinkAction.OpenPath -> onOpenPath(match)
                            else -> Unit
                        }
                    }
                }
            }
            if (imeInput) {
                // The terminal's requester is asked first and the IME requester second.
                focusRequester.requestFocus()
                imeFocusRequester.requestFocus()
                // With no keyboard controller, focus still moves but no keyboard is shown.
                keyboard?.show()
            } else {
                focusRequester.requestFocus()
            }
        }
    }
}
