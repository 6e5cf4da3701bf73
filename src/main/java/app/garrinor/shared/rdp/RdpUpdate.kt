package app.garrinor.shared.rdp

/** What the RDP session reports; the framebuffer is already patched when a [Frame] is seen. */
sealed interface RdpUpdate {
    /** These rectangles of the framebuffer changed. */
    data class Frame(val rects: List<RdpRect>) : RdpUpdate

    /** The host (re)activated the share with this desktop size. */
    data class Resized(val width: Int, val height: Int) : RdpUpdate

    /** A pointer shape in ARGB rows of [width]; a 0x0 shape hides the pointer. */
    class PointerShape(val width: Int, val height: Int, val hotspotX: Int, val hotspotY: Int, val argb: IntArray) : RdpUpdate

    /** The host's clipboard now holds [text]. */
    data class Clipboard(val text: String) : RdpUpdate

    /** The host ended the session; [reason] is empty when it gave none. */
    data class Ended(val reason: String) : RdpUpdate
}
