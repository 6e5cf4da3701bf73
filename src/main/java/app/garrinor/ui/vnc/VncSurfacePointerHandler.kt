package app.garrinor.ui.vnc

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed
import androidx.compose.ui.unit.IntSize

import app.garrinor.ui.remote.RemoteDesktopScreenState

/**
 * Pointer-input handler for the remote-desktop canvas: tracks hover over the
 * image and forwards buttons and wheel motion to the remote session.
 */
private class VncSurfacePointerHandler(
    private val reportPointerY: State<(Float) -> Unit>,
    private val focus: FocusRequester,
    private val screen: RemoteDesktopScreenState,
    private val pointerOverImage: MutableState<Boolean>,
    private val canvasSize: MutableState<IntSize>,
    private val pointerPos: MutableState<Offset>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                val ev = awaitPointerEvent()
                val change = ev.changes.firstOrNull() ?: continue
                // Reported before the Exit and off-image checks, so every event's vertical
                // position is seen.
                reportPointerY.value(change.position.y)
                if (ev.type == PointerEventType.Exit) {
                    // Clear hover, but keep the last pointer position.
                    pointerOverImage.value = false
                    // Nothing is sent to the session on exit, so remote buttons keep their last
                    // state.
                    continue
                }
                // Focus is taken on press so key input follows a click on the canvas.
                if (ev.type == PointerEventType.Press) focus.requestFocus()
                // Map the pointer through the current fit and user pan/zoom.
                val fb = fitGeometry(
                    canvasWidth = canvasSize.value.width,
                    canvasHeight = canvasSize.value.height,
                    framebufferWidth = screen.desktopSize.width,
                    framebufferHeight = screen.desktopSize.height,
                    scale = screen.userScale,
                    panX = screen.userOffset.x,
                    panY = screen.userOffset.y,
                ).toFramebuffer(change.position.x, change.position.y)
                // Null means the point falls outside the framebuffer, e.g. in the letterbox around
                // the image.
                pointerOverImage.value = fb != null
                if (fb != null) {
                    // Remember where the pointer last hovered the image.
                    pointerPos.value = change.position
                    if (ev.type == PointerEventType.Scroll) {
                        val dy = change.scrollDelta.y
                        if (dy != 0f) {
                            // Wheel motion is sent as a press and release of a
                            // wheel button (bit3 = up, bit4 = down).
                            val wheel = if (dy < 0f) 1 shl 3 else 1 shl 4
                            // The press must be followed by a release with mask 0, or the remote
                            // side sees the wheel button held down.
                            screen.onPointer(fb.x, fb.y, wheel)
                            screen.onPointer(fb.x, fb.y, 0)
                        }
                    } else {
                        // Compose reports the middle button as tertiary and the right as
                        // secondary; the mask puts middle in bit 1 and right in bit 2. A finger
                        // on the glass has no buttons, so while it touches it is the left one.
                        val touching = change.type == PointerType.Touch && change.pressed
                        var mask = if (ev.buttons.isPrimaryPressed || touching) 1 shl 0 else 0
                        if (ev.buttons.isTertiaryPressed) mask = mask or (1 shl 1)
                        if (ev.buttons.isSecondaryPressed) mask = mask or (1 shl 2)
                        screen.onPointer(fb.x, fb.y, mask)
                    }
                    // Consumed only over the image, so events in the letterbox stay available to
                    // other handlers.
                    change.consume()
                }
            }
        }
    }
}

/**
 * The canvas's pointer handler: [onPointerY] gets every pointer's Y, [onOverImage] whether it is
 * over the image, [onPointerPos] where it last hovered the image; [canvasSize] is read per event.
 */
internal fun vncSurfacePointerHandler(
    onPointerY: (Float) -> Unit,
    focus: FocusRequester,
    screen: RemoteDesktopScreenState,
    onOverImage: (Boolean) -> Unit,
    onPointerPos: (Offset) -> Unit,
    canvasSize: () -> IntSize,
): PointerInputEventHandler = VncSurfacePointerHandler(
    reportPointerY = LambdaState({ onPointerY }, {}),
    focus = focus,
    screen = screen,
    pointerOverImage = LambdaState({ false }, onOverImage),
    canvasSize = LambdaState(canvasSize, {}),
    pointerPos = LambdaState({ Offset.Zero }, onPointerPos),
)

/** A [MutableState] whose reads and writes go to [get] and [set]. */
private class LambdaState<T>(private val get: () -> T, private val set: (T) -> Unit) : MutableState<T> {
    override var value: T
        get() = get()
        set(value) = set(value)

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = set
}
