/*
 * Adapts a VncSession to the app's RemoteDesktopSession. Pointer, key, clipboard, quality and
 * resize calls are forwarded to the session, and session updates are mapped onto
 * RemoteDesktopUpdate values. The server only sends after a request, so the flow sets its own
 * pace: it sends a full request when collection starts, then one incremental request after each
 * finished update while the output is visible. Hiding the output ends that chain, and showing it
 * again sends a full request to restart it.
 */
package app.garrinor.shared.vnc

import app.garrinor.shared.graphics.RemoteDesktopCapabilities
import app.garrinor.shared.graphics.RemoteDesktopQuality
import app.garrinor.shared.graphics.RemoteDesktopSession
import app.garrinor.shared.graphics.RemoteDesktopUpdate
import app.garrinor.shared.graphics.RemoteFramebuffer
import app.garrinor.shared.graphics.RemoteKeyEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

/**
 * A [VncSession] as the app's [RemoteDesktopSession]. RFB is pull-based: collecting [updates]
 * asks for a full frame, and each finished FramebufferUpdate asks for the next incremental one
 * while the output is visible.
 */
class VncRemoteDesktop(private val session: VncSession) : RemoteDesktopSession {
    override val framebuffer: RemoteFramebuffer get() = session.framebuffer
    override val title: String get() = session.serverName
    override val capabilities: RemoteDesktopCapabilities =
        RemoteDesktopCapabilities(adjustableQuality = true, remoteResize = true, cursorHandover = true)

    /**
     * Written by setOutputVisible and read by the update flow after each frame; while it is false
     * no follow-up request goes out, so the server stops sending frames.
     */
    @Volatile private var visible = true

    override val updates: Flow<RemoteDesktopUpdate> =
        session.updates
            .onStart { session.requestUpdate(incremental = false) }
            .transform { update ->
                when (update) {
                    is VncUpdate.Rects -> {
                        emit(RemoteDesktopUpdate.Frame(update.rects))
                        // The next request is sent only after this frame has been emitted, so the
                        // server's output follows the consumer's pace.
                        if (visible) session.requestUpdate(incremental = true)
                    }
                    is VncUpdate.Resized -> emit(RemoteDesktopUpdate.Resized(update.width, update.height))
                    is VncUpdate.Cursor -> emit(update.shape)
                    is VncUpdate.CutText -> emit(RemoteDesktopUpdate.Clipboard(update.text))
                }
            }

    override suspend fun sendPointer(x: Int, y: Int, buttonMask: Int) =
        session.sendPointer(VncPointerEvent(x, y, buttonMask))

    override suspend fun sendKey(event: RemoteKeyEvent, down: Boolean) = session.sendKey(event.keySym, down)

    override suspend fun setQuality(quality: RemoteDesktopQuality) {
        session.setQuality(VncQuality.of(quality))
        // A full refresh follows the change, so the whole screen is redrawn under the new quality,
        // not just the areas that change later.
        session.requestUpdate(incremental = false)
    }

    override suspend fun setDesktopSize(width: Int, height: Int) = session.setDesktopSize(width, height)

    override suspend fun setOutputVisible(visible: Boolean) {
        // Only a change from false to true counts as a resume. For example, after
        // setOutputVisible(false), a call with true sets resumed and sends one full request; a
        // second call with true sends nothing.
        val resumed = visible && !this.visible
        this.visible = visible
        if (resumed) session.requestUpdate(incremental = false)
    }

    override suspend fun setLocalCursor(enabled: Boolean) = session.setLocalCursor(enabled)

    override suspend fun sendClipboardText(text: String) = session.sendClientCutText(text)

    /** VNC carries no audio. */
    override suspend fun setAudioMuted(muted: Boolean) = Unit

    override suspend fun requestFullUpdate() = session.requestUpdate(incremental = false)

    override suspend fun close() = session.close()
}
