/*
 * Drives RdpAudio, which answers the host's audio PDUs and hands PCM to the callback. The test
 * follows the required order. The host's format list gets a reply offering back only PCM formats,
 * and a training PDU is echoed. A Wave Info followed by its Wave plays the joined samples in the
 * chosen format and produces a confirm.
 */
package app.garrinor.shared.rdp

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RdpAudioTest {
    /**
     * Frames a body as: type byte, a zero byte, the body length as u16le, then the body.
     */
    private fun pdu(type: Int, body: RdpWriter) = body.toByteArray().let { RdpWriter().u8(type).u8(0).u16le(it.size).bytes(it).toByteArray() }

    /**
     * Byte rate and block align follow from rate, channels and bits. For example, 22050 Hz mono
     * 8-bit gives 22050 and 1.
     */
    private fun format(tag: Int, channels: Int, rate: Int, bits: Int) =
        RdpWriter().u16le(tag).u16le(channels).u32le(rate).u32le(rate * channels * bits / 8).u16le(channels * bits / 8).u16le(bits).u16le(0)

    @Test
    fun wavesPlayInTheFormatTheirNumberNamesAmongThoseOfferedBackAndAreConfirmed() {
        val played = mutableListOf<Pair<Triple<Int, Int, Int>, ByteArray>>()
        val audio = RdpAudio({ rate, channels, bits, pcm -> played += Triple(rate, channels, bits) to pcm })
        val offer = RdpWriter().zeros(14).u16le(3).u8(0).u16le(6).u8(0)
            .bytes(format(2, 2, 44100, 4).toByteArray()) // ADPCM: not offered back
            .bytes(format(1, 2, 44100, 16).toByteArray())
            .bytes(format(1, 1, 22050, 8).toByteArray())
        val reply = RdpReader(audio.handle(pdu(0x07, offer)).single())
        assertEquals(0x07, reply.u8())
        reply.skip(17)
        // The client's list holds 2 formats, so the ADPCM entry was dropped from the three
        // offered.
        assertEquals(2, reply.u16le())
        reply.skip(4)
        assertEquals(1, reply.u16le()) // the first format offered back is PCM

        // Training is echoed.
        assertArrayEquals(pdu(0x06, RdpWriter().u16le(0x1234).u16le(512)), audio.handle(pdu(0x06, RdpWriter().u16le(0x1234).u16le(512))).single())

        // Wave Info (format 1 of the client's list, block 7) then the Wave whose first 4 bytes it carried.
        val info = RdpWriter().u16le(99).u16le(1).u8(7).zeros(3).bytes(byteArrayOf(1, 2, 3, 4))
        assertTrue(audio.handle(pdu(0x02, info)).isEmpty())
        // The Wave arrives without a PDU header. Its first 4 bytes are replaced by those Wave Info
        // carried, so the PCM played is 1 through 6.
        val confirm = audio.handle(byteArrayOf(0, 0, 0, 0, 5, 6)).single()
        // Index 1 in the client's list is the 22050 Hz mono 8-bit entry, because ADPCM is not in
        // that list.
        assertEquals(Triple(22050, 1, 8), played.single().first)
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6), played.single().second)
        // The confirm carries back the 99 and the block number 7 from Wave Info.
        assertArrayEquals(pdu(0x05, RdpWriter().u16le(99).u8(7).u8(0)), confirm)
    }
}
