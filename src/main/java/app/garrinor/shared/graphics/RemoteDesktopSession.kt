/*
 * Contract for a live remote desktop connection: it exposes a framebuffer and a flow of updates to
 * observe, and suspend calls for input, display settings, clipboard, audio and shutdown.
 */
package app.garrinor.shared.graphics

import kotlinx.coroutines.flow.Flow

interface RemoteDesktopSession {
    val framebuffer: RemoteFramebuffer
    val updates: Flow<RemoteDesktopUpdate>
    val title: String
    /**
     * Says which optional calls this session supports, such as remoteResize for setDesktopSize or
     * cursorHandover for setLocalCursor.
     */
    val capabilities: RemoteDesktopCapabilities

    suspend fun sendPointer(x: Int, y: Int, buttonMask: Int)
    suspend fun sendKey(event: RemoteKeyEvent, down: Boolean)
    suspend fun setQuality(quality: RemoteDesktopQuality)
    suspend fun setDesktopSize(width: Int, height: Int)
    suspend fun setOutputVisible(visible: Boolean)
    /**
     * Toggle client-drawn cursor handover (see capabilities.cursorHandover).
     */
    suspend fun setLocalCursor(enabled: Boolean)
    /**
     * Announce clipboard text to the remote.
     */
    suspend fun sendClipboardText(text: String)
    /**
     * Mute/unmute the remote's audio output.
     */
    suspend fun setAudioMuted(muted: Boolean)
    suspend fun requestFullUpdate()
    suspend fun close()
}
