package app.garrinor.shared.rdp

/** Client-originated PDU builders beyond input events. */
object RdpClientPdus {
    /** Frame Acknowledge: data PDU (type 56) echoing the frame id. */
    fun frameAcknowledge(shareId: Int, userId: Int, frameId: Int): ByteArray =
        RdpShare.dataPdu(
            shareId, userId, 56,
            RdpWriter(4).u32le(frameId).toByteArray(),
        )

    /** Refresh Rect — data PDU (type 33) asking the host to resend the given
     *  regions. Payload: 1-byte area count, 3 pad bytes, then per area
     *  LE16 left/top/right/bottom with right and bottom inclusive, i.e.
     *  right = left + width - 1. Capped at 255 areas. */
    fun refreshRect(shareId: Int, userId: Int, rects: List<RdpRect>): ByteArray {
        // The writer is sized from all rects even though only 255 are written, so the initial
        // capacity may exceed the payload.
        val w = RdpWriter(4 + rects.size * 8)
        // The count is a single byte, so more than 255 areas would wrap the count field.
        val areas = rects.take(255)
        w.u8(areas.size)
        w.zeros(3)
        // A zero-width or zero-height rect yields right below left, and a zero-sized one at x 0
        // gives -1 written as a 16-bit value.
        for (r in areas) w.u16le(r.x).u16le(r.y).u16le(r.x + r.width - 1).u16le(r.y + r.height - 1)
        return RdpShare.dataPdu(shareId, userId, 33, w.toByteArray())
    }

    /** Suppress Output — data PDU (type 35). A 1-byte allow-display-updates
     *  flag and 3 pad bytes; when updates are allowed, the desktop rectangle
     *  (0, 0, width - 1, height - 1) follows. */
    fun suppressOutput(shareId: Int, userId: Int, visible: Boolean, width: Int, height: Int): ByteArray {
        val p = RdpWriter(12)
        p.u8(if (visible) 1 else 0)
        p.zeros(3)
        // For a 1920x1080 desktop this writes 0, 0, 1919, 1079; a hidden display sends only the
        // 4-byte header.
        if (visible) p.u16le(0).u16le(0).u16le(width - 1).u16le(height - 1)
        return RdpShare.dataPdu(shareId, userId, 35, p.toByteArray())
    }

    /** Shutdown Request — empty data PDU (type 36). */
    fun shutdownRequest(shareId: Int, userId: Int): ByteArray =
        RdpShare.dataPdu(shareId, userId, 36, ByteArray(0))
}
