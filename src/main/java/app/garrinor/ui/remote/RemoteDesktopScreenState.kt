/*
 * Bridges one open remote desktop session to Compose: run collects the session's updates, copying
 * changed framebuffer areas into a local image and exposing size, cursor and clipboard as state,
 * while UI calls queue input and settings onto an unlimited channel. A single IO coroutine started
 * in init drains that channel in order, so sends never block the caller and never overlap. The
 * controller constructs it, runs it until it returns or throws, then calls close, which ends the
 * channel and closes the session.
 */
package app.garrinor.ui.remote

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.unit.IntSize
import app.garrinor.shared.graphics.RemoteDesktopCapabilities
import app.garrinor.shared.graphics.RemoteDesktopQuality
import app.garrinor.shared.graphics.RemoteDesktopSession
import app.garrinor.shared.graphics.RemoteDesktopUpdate
import app.garrinor.shared.graphics.RemoteKeyEvent
import app.garrinor.ui.vnc.FramebufferImage
import app.garrinor.ui.vnc.VncCursorImage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * The live remote screen of one connected [session]: the framebuffer copied into an image for
 * drawing ([imageBitmap], bumped [frame] on every change), the remote cursor, the server's
 * clipboard, the user's zoom and pan, and the input going back. Input is sent in order on an IO
 * coroutine of [scope]; nothing is sent while [viewOnly].
 */
class RemoteDesktopScreenState internal constructor(
    private val session: RemoteDesktopSession,
    scope: CoroutineScope,
    resizeToWindow: Boolean,
    private val onResizeToWindowChange: (Boolean) -> Unit,
) {
    /**
     * Sized from the framebuffer at construction; Resized updates resize it later.
     */
    private val image = FramebufferImage(session.framebuffer.width, session.framebuffer.height)
    /**
     * Unlimited capacity means trySend only fails once the channel is closed, and then the action
     * is dropped.
     */
    private val outbox = Channel<suspend () -> Unit>(Channel.UNLIMITED)

    /** What the remote side supports (quality, resize, cursor, clipboard). */
    val capabilities: RemoteDesktopCapabilities get() = session.capabilities

    /** The remote desktop's name. */
    val serverName: String get() = session.title

    /** Counts framebuffer changes; reading it ties a draw to them. */
    var frame: Int by mutableIntStateOf(0)
        private set

    /** The remote desktop's size in remote pixels. */
    var desktopSize: IntSize by mutableStateOf(IntSize(session.framebuffer.width, session.framebuffer.height))
        private set

    /** The remote pointer sprite; null while the host draws its own pointer. */
    var cursor: VncCursorImage? by mutableStateOf(null)
        private set

    /** True when the host draws the pointer itself, so the local one stays visible. */
    val systemCursor: Boolean get() = !capabilities.cursorHandover

    /** The last text the remote side put on its clipboard. */
    var serverClipboard: String? by mutableStateOf(null)
        private set

    /** The user's zoom over the fitted size (1 = fit). */
    var userScale: Float by mutableFloatStateOf(1f)

    /** The user's pan, in canvas px. */
    var userOffset: Offset by mutableStateOf(Offset.Zero)

    /** Watch only: pointer and keys are not sent. */
    var viewOnly: Boolean by mutableStateOf(false)

    /** The chosen image quality (when [RemoteDesktopCapabilities.adjustableQuality]). */
    var quality: RemoteDesktopQuality by mutableStateOf(RemoteDesktopQuality.Auto)
        private set

    /** Whether the remote desktop is resized to match the window. */
    var resizeToWindow: Boolean by mutableStateOf(resizeToWindow)
        private set

    private var viewport = IntSize.Zero

    /** The current frame as an image. */
    val imageBitmap: ImageBitmap get() = image.bitmap

    init {
        scope.launch(Dispatchers.IO) {
            // One consumer: each action finishes before the next starts, and the loop ends when
            // the channel is closed and drained.
            for (send in outbox) {
                try {
                    send()
                } catch (e: CancellationException) {
                    throw e
                } catch (_: Exception) {
                    // A failed send shows up as the session ending; the input itself is dropped.
                }
            }
        }
    }

    private fun send(action: suspend () -> Unit) {
        outbox.trySend(action)
    }

    /**
     * Follows the session's updates until it ends: returns the remote side's reason when it said
     * why, null when the updates simply stopped; a broken connection throws.
     */
    internal suspend fun run(): String? {
        // Called once before updates are collected, and only when the session hands the cursor
        // over.
        if (capabilities.cursorHandover) session.setLocalCursor(true)
        var reason: String? = null
        // An Ended update only records the reason; collection goes on until the updates flow
        // itself completes.
        session.updates.collect { update ->
            when (update) {
                is RemoteDesktopUpdate.Frame -> {
                    val fb = session.framebuffer
                    // Only the changed rectangles are copied from the shared pixel array, read
                    // with the framebuffer width as the row length.
                    image.writeRects(update.rects, fb.pixels, fb.width)
                    // The image is updated in place, so this counter is what tells readers a new
                    // frame exists.
                    frame++
                }
                is RemoteDesktopUpdate.Resized -> {
                    image.resize(update.width, update.height)
                    desktopSize = IntSize(update.width, update.height)
                    frame++
                }
                is RemoteDesktopUpdate.CursorShape -> cursor = VncCursorImage.of(update)
                is RemoteDesktopUpdate.Clipboard -> serverClipboard = update.text
                is RemoteDesktopUpdate.Ended -> reason = update.reason
            }
        }
        return reason
    }

    /** Pointer at remote pixel ([x], [y]) with the RFB button [mask]. */
    fun onPointer(x: Int, y: Int, mask: Int) {
        // viewOnly is checked when the input arrives; input queued before it was turned on is
        // still sent.
        if (!viewOnly) send { session.sendPointer(x, y, mask) }
    }

    /** A key going [down] or up. */
    fun onKey(event: RemoteKeyEvent, down: Boolean) {
        if (!viewOnly) send { session.sendKey(event, down) }
    }

    /** Ctrl+Alt+Del, pressed and released. */
    fun sendCtrlAltDel() {
        // Keys with no remote mapping are dropped; the rest go down as Ctrl, Alt, Delete and up as
        // Delete, Alt, Ctrl, all through onKey so view-only mode blocks them.
        val keys = listOf(Key.CtrlLeft, Key.AltLeft, Key.Delete).mapNotNull { it.remoteKeyEvent(0) }
        keys.forEach { onKey(it, true) }
        keys.reversed().forEach { onKey(it, false) }
    }

    /** The local clipboard's [text], offered to the remote side when it takes a clipboard. */
    fun onLocalClipboard(text: String) {
        if (capabilities.clipboard) send { session.sendClipboardText(text) }
    }

    /** The canvas now measures [size]; with [resizeToWindow] the remote desktop follows it. */
    fun onViewportSize(size: IntSize) {
        // The size is kept even with resize-to-window off, so turning it on later can ask for it
        // at once.
        viewport = size
        if (resizeToWindow) requestDesktopSize()
    }

    /** Turns resize-to-window on or off and saves the choice for the host. */
    fun updateResizeToWindow(enabled: Boolean) {
        resizeToWindow = enabled
        onResizeToWindowChange(enabled)
        // Turning it off asks for nothing; the remote desktop keeps its current size.
        if (enabled) requestDesktopSize()
    }

    private fun requestDesktopSize() {
        val size = viewport
        // Nothing is sent without remote resize, before the canvas has a real size, or when it
        // already matches: a 1280x720 canvas over a 1280x720 desktop sends nothing.
        if (!capabilities.remoteResize || size.width <= 0 || size.height <= 0 || size == desktopSize) return
        send { session.setDesktopSize(size.width, size.height) }
    }

    /** Asks the host for [quality]. */
    fun updateQuality(quality: RemoteDesktopQuality) {
        // The choice is kept even when the host cannot change quality; it is only sent when it
        // can.
        this.quality = quality
        if (capabilities.adjustableQuality) send { session.setQuality(quality) }
    }

    /** Back to the fitted size, centred. */
    fun resetZoom() {
        userScale = 1f
        userOffset = Offset.Zero
    }

    /** Whether the screen is on view, so the host may stop sending frames while it is not. */
    fun setOutputVisible(visible: Boolean) {
        // Not gated on viewOnly, since it concerns frame delivery rather than input.
        send { session.setOutputVisible(visible) }
    }

    /** Ends the session. */
    internal fun close(scope: CoroutineScope) {
        // Closing the outbox makes further sends fail and lets the consumer loop end after the
        // queued actions.
        outbox.close()
        // NonCancellable keeps the close from being tied to the scope's cancellation, and
        // runCatching swallows a failing close.
        scope.launch(NonCancellable + Dispatchers.IO) { runCatching { session.close() } }
    }
}
