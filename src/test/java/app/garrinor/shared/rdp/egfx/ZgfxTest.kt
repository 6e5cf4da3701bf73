/*
 * Tests Zgfx decompression on hand-built bit streams. It covers table and raw literals, a match
 * that overlaps its own output, an unencoded run, and multipart messages whose history carries
 * into the next call. The helpers build segments from readable bit strings.
 */
package app.garrinor.shared.rdp.egfx

import app.garrinor.shared.rdp.RdpWriter
import org.junit.Assert.assertEquals
import org.junit.Test

class ZgfxTest {
    /** A compressed RDP8 segment: [bits] ('0'/'1', spaces ignored) zero-filled to a byte, [tail], the pad count. */
    private fun compressed(bits: String, tail: String = ""): ByteArray {
        val b = bits.filter { it != ' ' }
        // The padding needed to reach a byte boundary: 21 bits give 3, 24 bits give 0.
        val pad = (8 - b.length % 8) % 8
        val bytes = (b + "0".repeat(pad)).chunked(8).map { it.toInt(2).toByte() }.toByteArray()
        // For example, "0 00100001" is 9 bits, padded with 7 zeros into 2 bytes, and the final
        // byte is 7. When a tail follows, the final byte is 0 instead.
        return byteArrayOf(0x24) + bytes + tail.toByteArray() + (if (tail.isEmpty()) pad else 0).toByte()
    }

    /**
     * 0xE0 marks a single segment, unlike the 0xE1 multipart header used below.
     */
    private fun single(segment: ByteArray) = byteArrayOf(0xE0.toByte()) + segment

    @Test
    fun literalsAnOverlappingMatchAndAnUnencodedRunDecode() {
        val bits = "1111100" + // table literal 0x40 '@'
            "0 01100010" + // raw literal 'b'
            "10001 00010 1001" + // match 2 back, length 4 + 01 = 5: copies what it writes
            "10001 00000 000000000000010" // distance 0: unencoded run of 2 bytes from the next byte
        // The match copies 5 bytes starting 2 back while writing them, so "@b" grows to "@b@b@b@".
        // The unencoded run then appends the tail "xy".
        assertEquals("@b@b@b@xy", String(Zgfx().decompress(single(compressed(bits, "xy")))))
    }

    @Test
    fun multipartJoinsSegmentsAndMatchesReachIntoEarlierCalls() {
        val zgfx = Zgfx()
        val plain = byteArrayOf(0x04) + "hello".toByteArray()
        val bang = compressed("0 00100001") // raw literal '!'
        // Multipart layout: 0xE1, segment count 2, total size 6, then each segment preceded by its
        // u32 length. The first segment is the plain one, with descriptor 0x04.
        val multipart = RdpWriter().u8(0xE1).u16le(2).u32le(6)
            .u32le(plain.size).bytes(plain).u32le(bang.size).bytes(bang).toByteArray()
        assertEquals("hello!", String(zgfx.decompress(multipart)))
        // Match 6 back, length 5: the previous call's "hello".
        assertEquals("hello", String(zgfx.decompress(single(compressed("10001 00110 1001")))))
    }
}
