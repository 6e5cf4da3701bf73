package app.garrinor.shared.graphics

/**
 * What a remote desktop session reports. The [RemoteFramebuffer] is already patched when a
 * [Frame] is seen; the update only names the rectangles that changed.
 */
sealed interface RemoteDesktopUpdate {
    /** These rectangles of the framebuffer changed (possibly none). */
    data class Frame(val rects: List<RemoteRect>) : RemoteDesktopUpdate

    /** The remote desktop now has this size; the framebuffer was resized and is blank. */
    data class Resized(val width: Int, val height: Int) : RemoteDesktopUpdate

    /** A new pointer shape: packed ARGB rows of [width] pixels, hotspot in shape pixels. */
    class CursorShape(
        val width: Int,
        val height: Int,
        val hotspotX: Int,
        val hotspotY: Int,
        val argb: IntArray,
    ) : RemoteDesktopUpdate

    /** The remote clipboard now holds [text]. */
    data class Clipboard(val text: String) : RemoteDesktopUpdate

    /** The remote side ended the session and said why; the update flow completes after it. */
    data class Ended(val reason: String) : RemoteDesktopUpdate
}
