package app.garrinor.shared.vnc

import app.garrinor.shared.graphics.RemoteDesktopUpdate
import app.garrinor.shared.graphics.RemoteRect

/** What one server message changed; the framebuffer is already patched when it is seen. */
sealed interface VncUpdate {
    /** The end of one FramebufferUpdate: these rectangles moved (possibly none). */
    data class Rects(val rects: List<RemoteRect>) : VncUpdate

    /** The desktop was resized (DesktopSize / ExtendedDesktopSize). */
    data class Resized(val width: Int, val height: Int) : VncUpdate

    /** A new cursor sprite from the `Cursor` pseudo-encoding. */
    data class Cursor(val shape: RemoteDesktopUpdate.CursorShape) : VncUpdate

    /** ServerCutText: the server's clipboard. */
    data class CutText(val text: String) : VncUpdate
}
