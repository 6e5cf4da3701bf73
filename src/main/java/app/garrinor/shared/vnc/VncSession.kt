package app.garrinor.shared.vnc

import app.garrinor.shared.graphics.RemoteFramebuffer
import kotlinx.coroutines.flow.Flow

/** A live, authenticated RFB session — the surface the UI drives. */
public interface VncSession {
    /** The server's framebuffer, kept in sync by the background reader. */
    public val framebuffer: RemoteFramebuffer

    /** The remote desktop name from `ServerInit`. */
    public val serverName: String

    /**
     * Server updates, delivered in arrival order. One update corresponds to one (possibly empty)
     * rectangle list: the framebuffer is already patched when an update is seen, so a [VncUpdate]
     * carries only *which* rectangles moved, for dirty-region painting. Collect it to react to
     * frames without polling.
     */
    public val updates: Flow<VncUpdate>

    /**
     * Pushes the client's rendering quality (encoding + pixel format + JPEG level) to the server.
     * Best applied before the first update is requested.
     */
    public suspend fun setQuality(quality: VncQuality)

    /** Asks for a framebuffer update; [incremental] limits it to changed regions. */
    public suspend fun requestUpdate(incremental: Boolean)

    /** Key event by X11 keysym. Fire-and-forget. */
    public suspend fun sendKey(keySym: Long, down: Boolean)

    /** Pointer move/button event. Fire-and-forget. */
    public suspend fun sendPointer(event: VncPointerEvent)

    /** Pushes clipboard text to the server's cut buffer. */
    public suspend fun sendClientCutText(text: String)

    /** Negotiates the remote resolution (ExtendedDesktopSize); no-op if unsupported. */
    public suspend fun setDesktopSize(width: Int, height: Int)

    /**
     * Tells the server cursor rendering is handled on the client (drawn locally from the `Cursor`
     * pseudo-encoding) so the remote's own pointer is hidden. A no-op against servers without it.
     */
    public suspend fun setLocalCursor(enabled: Boolean)

    /** Closes the session; the framebuffer stays readable, updates stop. */
    public suspend fun close()
}
