/*
 * Decodes ZRLE rectangles into the framebuffer. Each call inflates the rectangle's bytes through
 * one Inflater that keeps its state between calls. It then walks the output as 64x64 tiles, fills
 * the int tile buffer with ARGB pixels according to each tile's subencoding, and copies the tile
 * into the framebuffer. A pos/end cursor over buf feeds u8, pixel and runLength, and each of these
 * throws VncProtocolException when the inflated bytes run out. Rectangles must be decoded in the
 * order the server sent them, because the shared zlib stream depends on all earlier data.
 */
package app.garrinor.shared.vnc

import app.garrinor.shared.graphics.RemoteFramebuffer
import java.util.zip.Inflater

/**
 * ZRLE (RFC 6143 §7.7.6): one zlib stream for the whole connection, 64x64 tiles of raw, solid,
 * packed-palette, RLE or palette-RLE pixels.
 */
internal class ZrleDecoder {
    private val inflater = Inflater()
    private var buf = ByteArray(64 * 1024)
    private var pos = 0
    private var end = 0
    private val tile = IntArray(64 * 64)

    fun decode(data: ByteArray, x: Int, y: Int, w: Int, h: Int, format: RfbPixelFormat, fb: RemoteFramebuffer) {
        inflate(data)
        val cp = format.cpixelSize
        val palette = IntArray(128)
        // Tiles run left to right, then top to bottom, and edge tiles are trimmed: w = 100 gives
        // tile widths 64 and 36.
        for (ty in y until y + h step 64) for (tx in x until x + w step 64) {
            val tw = minOf(64, x + w - tx)
            val th = minOf(64, y + h - ty)
            val count = tw * th
            val sub = u8()
            when {
                sub == 0 -> for (i in 0 until count) tile[i] = pixel(format, cp)
                sub == 1 -> tile.fill(pixel(format, cp), 0, count)
                // Packed palette: sub is the palette size. Indices take 1 bit for 2 colours, 2
                // bits for 3 or 4, and 4 bits for 5 to 16. They are packed from the high bit, and
                // each row starts on a new byte.
                sub in 2..16 -> {
                    for (i in 0 until sub) palette[i] = pixel(format, cp)
                    val bits = if (sub == 2) 1 else if (sub <= 4) 2 else 4
                    for (row in 0 until th) {
                        var byte = 0
                        var left = 0
                        for (col in 0 until tw) {
                            if (left == 0) { byte = u8(); left = 8 }
                            left -= bits
                            // With bits = 2 and the byte 0b11100100, left becomes 6, 4, 2, 0 and
                            // yields the indices 3, 2, 1, 0.
                            tile[row * tw + col] = palette[(byte ushr left) and ((1 shl bits) - 1)]
                        }
                    }
                }
                // Plain RLE: each run is one pixel followed by a length, and the length is clipped
                // to the pixels still left in the tile.
                sub == 128 -> {
                    var i = 0
                    while (i < count) {
                        val c = pixel(format, cp)
                        val run = runLength().coerceAtMost(count - i)
                        tile.fill(c, i, i + run)
                        i += run
                    }
                }
                // Palette RLE uses sub − 128 colours. An index with the top bit set is followed by
                // a run length; otherwise it covers one pixel. The value 129 falls to the error
                // branch.
                sub >= 130 -> {
                    for (i in 0 until sub - 128) palette[i] = pixel(format, cp)
                    var i = 0
                    while (i < count) {
                        val index = u8()
                        val run = (if (index and 128 != 0) runLength() else 1).coerceAtMost(count - i)
                        tile.fill(palette[index and 127], i, i + run)
                        i += run
                    }
                }
                else -> throw VncProtocolException("ZRLE subencoding $sub")
            }
            fb.put(tx, ty, tw, th, tile, 0, tw)
        }
    }

    /** Inflates everything this rectangle's data yields; the server flushes at its end. */
    private fun inflate(data: ByteArray) {
        inflater.setInput(data)
        end = 0
        pos = 0
        while (true) {
            // The output buffer doubles each time it fills, so a rectangle of any size inflates in
            // a single call.
            if (end == buf.size) buf = buf.copyOf(buf.size * 2)
            val got = inflater.inflate(buf, end, buf.size - end)
            end += got
            // The loop stops once a pass yields no bytes and the inflater needs more input, has
            // finished, or asks for a dictionary.
            if (got == 0 && (inflater.needsInput() || inflater.finished() || inflater.needsDictionary())) break
        }
    }

    private fun u8(): Int {
        if (pos >= end) throw VncProtocolException("ZRLE data ends early")
        return buf[pos++].toInt() and 0xFF
    }

    private fun pixel(format: RfbPixelFormat, size: Int): Int {
        if (pos + size > end) throw VncProtocolException("ZRLE data ends early")
        val v = format.read(buf, pos, size)
        pos += size
        return format.argb(v)
    }

    private fun runLength(): Int {
        // The length is 1 plus the sum of the bytes, and reading continues while a byte is 255:
        // the bytes 255 and 10 give 266.
        var len = 1
        do {
            val b = u8()
            len += b
        } while (b == 255)
        return len
    }
}
