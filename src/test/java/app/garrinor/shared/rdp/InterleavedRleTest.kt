/*
 * Tests InterleavedRle.decompress on a 4x2, 16 bpp bitmap. One test checks how runs and a
 * foreground/background mask expand into ARGB rows, top row first. The other checks that an
 * overlong run raises RdpProtocolException.
 */
package app.garrinor.shared.rdp

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class InterleavedRleTest {
    private val white = 0xFFFFFFFF.toInt()
    private val black = 0xFF000000.toInt()

    @Test
    fun backToBackBackgroundRunsInsertForegroundAndRowsComeOutTopDown() {
        // Bottom row: BG run 2, BG run 2 (its first pixel is foreground); top row: FGBG mask 0b0101.
        val data = byteArrayOf(0x02, 0x02, 0x40, 0x03, 0x05)
        // The mask sets bits 0 and 2, which XOR white into the row below it (black, black, white,
        // black). Pixel 0 becomes white, and pixel 2 becomes black because the row below held
        // white there.
        assertArrayEquals(
            intArrayOf(white, black, black, black, black, black, white, black),
            InterleavedRle.decompress(data, 4, 2, 16),
        )
    }

    @Test
    fun aRunPastTheBitmapIsAProtocolError() {
        assertThrows(RdpProtocolException::class.java) {
            InterleavedRle.decompress(byteArrayOf(0x60, 0x00, 0xF8.toByte()), 4, 2, 16) // colour run of 32
        }
    }
}
