/*
 * Decodes RLE bitmaps into a raw-pixel buffer, filled from the bottom scanline up. The row already
 * written is the reference for background and foreground runs. Each value is then converted to
 * ARGB and the rows are flipped. The local helpers share the write cursor d, the foreground colour
 * and the first-line and insert-foreground flags, so orders must be handled strictly in stream
 * order.
 */
package app.garrinor.shared.rdp

/**
 * Interleaved RLE bitmap decompression (MS-RDPBCGR 2.2.9.1.1.3.1.2.4, pseudo code in 3.1.9) for
 * 15, 16 and 24 bpp. Scanlines arrive bottom-up; [decompress] returns top-down ARGB.
 */
object InterleavedRle {
    fun rgb565ToArgb(v: Int): Int {
        val r = (v shr 11) and 0x1F
        val g = (v shr 5) and 0x3F
        val b = v and 0x1F
        // Widens each channel by repeating its top bits: red 31 gives (31 shl 3) or (31 shr 2) =
        // 255, and red 16 gives 132.
        return (0xFF shl 24) or (((r shl 3) or (r shr 2)) shl 16) or (((g shl 2) or (g shr 4)) shl 8) or ((b shl 3) or (b shr 2))
    }

    fun rgb555ToArgb(v: Int): Int {
        val r = (v shr 10) and 0x1F
        val g = (v shr 5) and 0x1F
        val b = v and 0x1F
        return (0xFF shl 24) or (((r shl 3) or (r shr 2)) shl 16) or (((g shl 3) or (g shr 2)) shl 8) or ((b shl 3) or (b shr 2))
    }

    /** One raw pixel value of [bpp] as ARGB (24 bpp is stored blue, green, red). */
    fun toArgb(v: Int, bpp: Int): Int =
        when (bpp) {
            15 -> rgb555ToArgb(v)
            16 -> rgb565ToArgb(v)
            else -> (0xFF shl 24) or v
        }

    @Throws(RdpProtocolException::class)
    fun decompress(data: ByteArray, width: Int, height: Int, bpp: Int): IntArray {
        RdpImageBounds.requireSize(width, height, "interleaved bitmap")
        val bytes = when (bpp) {
            15, 16 -> 2
            24 -> 3
            else -> throw RdpProtocolException("interleaved RLE at $bpp bpp")
        }
        val white = if (bpp == 15) 0x7FFF else if (bpp == 16) 0xFFFF else 0xFFFFFF
        val out = IntArray(width * height)
        val r = RdpReader(data)
        fun pixel(): Int = if (bytes == 2) r.u16le() else r.u8() or (r.u8() shl 8) or (r.u8() shl 16)
        var d = 0
        var fg = white
        var insertFg = false
        var firstLine = true
        // The first scanline has no row above it, so its reference pixel is 0.
        fun above(): Int = if (firstLine) 0 else out[d - width]
        fun put(v: Int) {
            if (d >= out.size) throw RdpProtocolException("interleaved RLE overruns the bitmap")
            out[d++] = v
        }
        fun fgbg(mask: Int, count: Int) {
            for (bit in 0 until count) put(if (mask and (1 shl bit) != 0) above() xor fg else above())
        }
        while (r.remaining > 0) {
            if (firstLine && d >= width) {
                firstLine = false
                insertFg = false
            }
            val header = r.u8()
            val code: Int
            var length: Int
            when {
                // Headers from 0xF0 up are their own order codes. Those up to 0xF8 take a 16-bit
                // length, and the single-pixel orders above them take none.
                header >= 0xF0 -> { code = header; length = if (header <= 0xF8) r.u16le() else 0 }
                header >= 0xC0 -> {
                    // Lite orders keep four length bits. 0xD counts in units of eight, so header
                    // 0xD3 means 24 pixels. A zero length reads the next byte plus 1 for 0xD, or
                    // plus 16 for the other lite orders.
                    code = header shr 4
                    length = header and 0x0F
                    if (code == 0xD) length = if (length == 0) r.u8() + 1 else length * 8
                    else if (length == 0) length = r.u8() + 16
                }
                else -> {
                    // Regular orders use the top three bits as the code and five bits as the
                    // length. Header 0x45 is code 2 with 5 * 8 = 40 pixels; header 0x00 is a
                    // background run of the next byte plus 32.
                    code = header shr 5
                    length = header and 0x1F
                    if (code == 2) length = if (length == 0) r.u8() + 1 else length * 8
                    else if (length == 0) length = r.u8() + 32
                }
            }
            if (code == 0 || code == 0xF0) { // background run
                // Two background runs in a row imply one foreground pixel between them, so the
                // second run starts with that pixel.
                if (insertFg) { put(above() xor fg); length-- }
                repeat(length) { put(above()) }
                insertFg = true
                continue
            }
            insertFg = false
            when (code) {
                1, 0xF1 -> repeat(length) { put(above() xor fg) }
                0xC, 0xF6 -> { fg = pixel(); repeat(length) { put(above() xor fg) } }
                0xE, 0xF8 -> { val a = pixel(); val b = pixel(); repeat(length) { put(a); put(b) } }
                3, 0xF3 -> { val c = pixel(); repeat(length) { put(c) } }
                // Each mask byte covers up to eight pixels, bit 0 first, and a set bit writes the
                // pixel above xor fg.
                2, 0xD, 0xF2, 0xF7 -> {
                    if (code == 0xD || code == 0xF7) fg = pixel()
                    while (length > 0) {
                        val n = minOf(8, length)
                        fgbg(r.u8(), n)
                        length -= n
                    }
                }
                4, 0xF4 -> repeat(length) { put(pixel()) }
                0xF9 -> fgbg(0x03, 8)
                0xFA -> fgbg(0x05, 8)
                0xFD -> put(white)
                0xFE -> put(0)
                else -> throw RdpProtocolException("interleaved RLE order 0x${header.toString(16)}")
            }
        }
        // Colours are converted before the flip, and the flip makes the buffer's row 0 the image's
        // last row.
        return flip(IntArray(out.size) { toArgb(out[it], bpp) }, width, height)
    }

    /** Bottom-up scanlines to top-down. */
    internal fun flip(px: IntArray, width: Int, height: Int): IntArray {
        val top = IntArray(px.size)
        for (row in 0 until height) System.arraycopy(px, row * width, top, (height - 1 - row) * width, width)
        return top
    }
}
