/*
 * Adapts RdpSession to RemoteDesktopSession by forwarding calls and converting each RdpUpdate into
 * the app's matching update. Requests to change the quality, the local cursor or the audio mute
 * are accepted and ignored.
 */
package app.garrinor.shared.rdp

import app.garrinor.shared.graphics.RemoteDesktopCapabilities
import app.garrinor.shared.graphics.RemoteDesktopQuality
import app.garrinor.shared.graphics.RemoteDesktopSession
import app.garrinor.shared.graphics.RemoteDesktopUpdate
import app.garrinor.shared.graphics.RemoteFramebuffer
import app.garrinor.shared.graphics.RemoteKeyEvent
import app.garrinor.shared.graphics.RemoteRect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * An [RdpSession] as the app's [RemoteDesktopSession]. The image quality is fixed when the
 * session connects ([RdpImageQuality]); the pointer is always drawn by the client.
 */
class RdpRemoteDesktop(private val session: RdpSession) : RemoteDesktopSession {
    override val framebuffer: RemoteFramebuffer get() = session.framebuffer
    override val title: String get() = session.title
    /**
     * Computed on every read, so resize and clipboard support follow the session as the host opens
     * those channels.
     */
    override val capabilities: RemoteDesktopCapabilities
        get() = RemoteDesktopCapabilities(
            adjustableQuality = false,
            remoteResize = session.resizeAvailable,
            cursorHandover = true,
            clipboard = session.clipboardAvailable,
        )

    /**
     * The session's flow is backed by a channel, so each update reaches only one collector of this
     * flow.
     */
    override val updates: Flow<RemoteDesktopUpdate> =
        session.updates.map { update ->
            when (update) {
                is RdpUpdate.Frame -> RemoteDesktopUpdate.Frame(update.rects.map { RemoteRect(it.x, it.y, it.width, it.height) })
                is RdpUpdate.Resized -> RemoteDesktopUpdate.Resized(update.width, update.height)
                is RdpUpdate.PointerShape ->
                    RemoteDesktopUpdate.CursorShape(update.width, update.height, update.hotspotX, update.hotspotY, update.argb)
                is RdpUpdate.Clipboard -> RemoteDesktopUpdate.Clipboard(update.text)
                is RdpUpdate.Ended -> RemoteDesktopUpdate.Ended(update.reason)
            }
        }

    override suspend fun sendPointer(x: Int, y: Int, buttonMask: Int) = session.sendPointer(x, y, buttonMask)

    override suspend fun sendKey(event: RemoteKeyEvent, down: Boolean) = session.sendKey(event, down)

    /**
     * The quality was fixed at connect, so there is nothing to change.
     */
    override suspend fun setQuality(quality: RemoteDesktopQuality) = Unit

    override suspend fun setDesktopSize(width: Int, height: Int) = session.setDesktopSize(width, height)

    override suspend fun setOutputVisible(visible: Boolean) = session.setOutputVisible(visible)

    /**
     * The client always draws the pointer, so this request has no effect.
     */
    override suspend fun setLocalCursor(enabled: Boolean) = Unit

    override suspend fun sendClipboardText(text: String) = session.sendClipboardText(text)

    /**
     * The session has no audio mute control, so this is ignored.
     */
    override suspend fun setAudioMuted(muted: Boolean) = Unit

    /**
     * Asks for a Refresh Rect covering the whole desktop.
     */
    override suspend fun requestFullUpdate() = session.refresh()

    override suspend fun close() = session.close()
}
