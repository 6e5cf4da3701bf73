/*
 * Describes the true-colour pixel layout the client asks the server for, serialises it for
 * SetPixelFormat, and decodes incoming pixels. read assembles a pixel's bytes into an Int in the
 * format's byte order, and argb then pulls out each channel by shift and mask and stretches it to
 * 8 bits.
 */
package app.garrinor.shared.vnc

/**
 * An RFB PIXEL_FORMAT in true colour. The client always sets its own (see [of]), so pixels are
 * read in a format it chose; [argb] widens one pixel value to opaque `0xFFRRGGBB`.
 */
internal class RfbPixelFormat(
    private val bitsPerPixel: Int,
    private val depth: Int,
    private val bigEndian: Boolean,
    private val redMax: Int,
    private val greenMax: Int,
    private val blueMax: Int,
    private val redShift: Int,
    private val greenShift: Int,
    private val blueShift: Int,
) {
    /**
     * 8, 16 or 32 bits give 1, 2 or 4 bytes.
     */
    val bytesPerPixel: Int = bitsPerPixel / 8

    /** ZRLE's CPIXEL: three bytes for 32 bpp with depth 24 or less. */
    val cpixelSize: Int = if (bitsPerPixel == 32 && depth <= 24) 3 else bytesPerPixel

    /** The 16-byte PIXEL_FORMAT as SetPixelFormat sends it. */
    fun encode(): ByteArray =
        byteArrayOf(
            bitsPerPixel.toByte(), depth.toByte(), (if (bigEndian) 1 else 0).toByte(), 1,
            (redMax shr 8).toByte(), redMax.toByte(), (greenMax shr 8).toByte(), greenMax.toByte(),
            (blueMax shr 8).toByte(), blueMax.toByte(),
            redShift.toByte(), greenShift.toByte(), blueShift.toByte(), 0, 0, 0,
        )

    /** The pixel at [offset] of [b], [size] bytes wide (a PIXEL or a CPIXEL). */
    fun read(b: ByteArray, offset: Int, size: Int = bytesPerPixel): Int {
        var v = 0
        for (i in 0 until size) {
            val byte = b[offset + i].toInt() and 0xFF
            // Little-endian puts byte i at bits 8*i, so the bytes 1F F8 read as 0xF81F. A 3-byte
            // CPIXEL fills the low 24 bits the same way.
            v = if (bigEndian) (v shl 8) or byte else v or (byte shl (8 * i))
        }
        return v
    }

    /**
     * For RGB565 0xF81F: red is (v ushr 11) and 31 = 31, green is 0 and blue is 31, which gives
     * 0xFFFF00FF.
     */
    fun argb(v: Int): Int =
        (0xFF shl 24) or
            (scale((v ushr redShift) and redMax, redMax) shl 16) or
            (scale((v ushr greenShift) and greenMax, greenMax) shl 8) or
            scale((v ushr blueShift) and blueMax, blueMax)

    /**
     * Widens a channel to 0-255 by integer division: green 32 of 63 gives 32*255/63 = 129.
     */
    private fun scale(c: Int, max: Int): Int = if (max == 255) c else c * 255 / max

    companion object {
        /** BGR233, RGB565 or 24-bit colour in 32 bits, all little-endian. */
        fun of(quality: VncQuality): RfbPixelFormat =
            when (quality.bitsPerPixel) {
                // 8 bpp puts red in bits 0-2, green in bits 3-5 and blue in bits 6-7.
                8 -> RfbPixelFormat(8, 8, false, 7, 7, 3, 0, 3, 6)
                16 -> RfbPixelFormat(16, 16, false, 31, 63, 31, 11, 5, 0)
                else -> RfbPixelFormat(32, 24, false, 255, 255, 255, 16, 8, 0)
            }
    }
}
