/*
 * Reads the header byte and then the planes in order: alpha unless it is flagged absent, the
 * full-size first plane, and two chroma planes that may be half size. It combines them pixel by
 * pixel into ARGB and flips the rows to top-down. plane handles both raw and RLE layouts and
 * leaves each plane bottom-up.
 */
package app.garrinor.shared.rdp

/**
 * RDP 6.0 planar bitmap decompression (MS-RDPEGDI 2.2.2.5.1, 3.1.9): alpha, red, green and blue
 * (or Y, Co, Cg) planes, raw or RLE with delta-coded scanlines, bottom-up. Returns top-down ARGB.
 */
object PlanarCodec {
    @Throws(RdpProtocolException::class)
    fun decompress(data: ByteArray, width: Int, height: Int): IntArray {
        RdpImageBounds.requireSize(width, height, "planar bitmap")
        val r = RdpReader(data)
        val header = r.u8()
        val colorLoss = header and 0x07
        val subsampled = header and 0x08 != 0
        val rle = header and 0x10 != 0
        val noAlpha = header and 0x20 != 0
        // Half-size chroma rounds up: a 5 x 3 image has 3 x 2 chroma planes, read at (y / 2) * cw
        // + x / 2.
        val cw = if (colorLoss != 0 && subsampled) (width + 1) / 2 else width
        val ch = if (colorLoss != 0 && subsampled) (height + 1) / 2 else height
        val alpha = if (noAlpha) null else plane(r, width, height, rle)
        val p1 = plane(r, width, height, rle)
        val p2 = plane(r, cw, ch, rle)
        val p3 = plane(r, cw, ch, rle)
        val px = IntArray(width * height)
        for (y in 0 until height) for (x in 0 until width) {
            val i = y * width + x
            val c = if (cw == width) i else (y / 2) * cw + x / 2
            val a = alpha?.get(i)?.toInt()?.and(0xFF) ?: 0xFF
            px[i] = if (colorLoss == 0) {
                (a shl 24) or ((p1[i].toInt() and 0xFF) shl 16) or ((p2[c].toInt() and 0xFF) shl 8) or (p3[c].toInt() and 0xFF)
            } else {
                val luma = p1[i].toInt() and 0xFF
                // Chroma is scaled back by colorLoss - 1 bits and sign-extended through toByte.
                // Then R = Y + Co - Cg, G = Y + Cg and B = Y - Cg - Co, each clamped to 0..255.
                val co = ((p2[c].toInt() and 0xFF) shl (colorLoss - 1)).toByte().toInt()
                val cg = ((p3[c].toInt() and 0xFF) shl (colorLoss - 1)).toByte().toInt()
                val t = luma - cg
                (a shl 24) or ((t + co).coerceIn(0, 255) shl 16) or ((luma + cg).coerceIn(0, 255) shl 8) or (t - co).coerceIn(0, 255)
            }
        }
        return InterleavedRle.flip(px, width, height)
    }

    private fun plane(r: RdpReader, width: Int, height: Int, rle: Boolean): ByteArray {
        if (!rle) return r.bytes(width * height)
        val out = ByteArray(width * height)
        for (y in 0 until height) {
            var x = 0
            var value = 0
            val row = y * width
            while (x < width) {
                val control = r.u8()
                var run = control and 0x0F
                var raw = control ushr 4
                // The low nibble is the run and the high nibble the raw count. Runs of 1 and 2 are
                // escapes, so control 0x31 means 19 repeats and no raw bytes.
                if (run == 1) { run = 16 + raw; raw = 0 } else if (run == 2) { run = 32 + raw; raw = 0 }
                if (x + raw + run > width) throw RdpProtocolException("planar scanline overrun")
                repeat(raw + run) { n ->
                    if (n < raw) {
                        val v = r.u8()
                        // The first row stores values. Later rows store signed deltas to the row
                        // above, with the sign in bit 0, so 4 means +2 and 3 means -2. A run
                        // repeats the row's last value or delta, which starts at 0.
                        value = if (y == 0) v else if (v and 1 != 0) -((v shr 1) + 1) else v shr 1
                    }
                    out[row + x] = (if (y == 0) value else out[row - width + x] + value).toByte()
                    x++
                }
            }
        }
        return out
    }
}
