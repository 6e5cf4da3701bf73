/*
 * Turns touches on the remote canvas into trackpad-style pointer input. A tap clicks where the
 * trackpad cursor sits, not where the finger lands, and a drag moves that cursor relatively. Each
 * drag event rebuilds the fit from the live canvas size and the screen's zoom and pan. It then
 * moves the cursor, pans the view and sends the new position, in that order.
 */
package app.garrinor.ui.vnc

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.garrinor.ui.remote.RemoteDesktopScreenState
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The phone's touch input on the remote canvas, steering [trackpad]: a drag moves its cursor, the
 * remote pointer follows and the view pans by [VncTrackpad.panToReveal] to keep it [TRACKPAD_MARGIN]
 * off the canvas edges; a tap clicks at its [VncTrackpad.pixel]. [onPointerY] gets where each touch
 * goes down; [canvasSize] is read per event.
 */
internal fun vncTrackpadPointerHandler(
    trackpad: VncTrackpad,
    screen: RemoteDesktopScreenState,
    focus: FocusRequester,
    onPointerY: (Float) -> Unit,
    canvasSize: () -> IntSize,
) = PointerInputEventHandler {
    // Both detectors start at once (undispatched), so they see the touch that started this handler.
    coroutineScope {
        launch(start = CoroutineStart.UNDISPATCHED) {
            // onPress fires when the finger goes down, before a tap or a drag is decided, so every
            // touch reports its y and takes focus.
            detectTapGestures(
                onPress = { onPointerY(it.y); focus.requestFocus() },
                onTap = { trackpad.pixel.let { at -> screen.onPointer(at.x, at.y, 1); screen.onPointer(at.x, at.y, 0) } },
            )
        }
        launch(start = CoroutineStart.UNDISPATCHED) {
            detectDragGestures { change, delta ->
                change.consume()
                // Recomputed on each event, so a resize or a zoom change takes effect mid-drag;
                // the fit uses the offset from before this event's pan.
                val canvas = canvasSize()
                val fit = fitGeometry(canvas.width, canvas.height, screen.desktopSize.width, screen.desktopSize.height, screen.userScale, screen.userOffset.x, screen.userOffset.y)
                trackpad.moveBy(delta, fit.scale)
                screen.userOffset += trackpad.panToReveal(trackpad.canvasPosition(fit), canvas, TRACKPAD_MARGIN.toPx())
                // A drag always sends 0, while a tap sends 1 and then 0 at the same pixel.
                screen.onPointer(trackpad.pixel.x, trackpad.pixel.y, 0)
            }
        }
    }
}

/** How near the canvas edge the trackpad's cursor may come before the view pans. */
private val TRACKPAD_MARGIN = 24.dp
