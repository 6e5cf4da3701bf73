/*
 * Tests RdpGfx by feeding it hand-built graphics messages and checking three outputs: the
 * framebuffer pixels, the frame updates it emits, and the reply it sends back. Each message is
 * wrapped by pdu and batched into one segment. The second test sends the messages through
 * RdpDynamicChannels and checks that closing the channel closes the H264 decoder the surface
 * opened.
 */
package app.garrinor.shared.rdp.egfx

import app.garrinor.shared.graphics.RemoteFramebuffer
import app.garrinor.shared.rdp.RdpCodecs
import app.garrinor.shared.rdp.RdpDynamicChannels
import app.garrinor.shared.rdp.RdpReader
import app.garrinor.shared.rdp.RdpRect
import app.garrinor.shared.rdp.RdpUpdate
import app.garrinor.shared.rdp.RdpWriter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class RdpGfxTest {
    private fun pdu(cmd: Int, body: RdpWriter.() -> Unit): ByteArray {
        val b = RdpWriter().apply(body).toByteArray()
        // The header is the command, a zero 16-bit field, then the total length including the 8
        // header bytes, so a 4-byte body gives a length of 12.
        return RdpWriter().u16le(cmd).u16le(0).u32le(b.size + 8).bytes(b).toByteArray()
    }

    private fun RdpWriter.rect(left: Int, top: Int, right: Int, bottom: Int) = u16le(left).u16le(top).u16le(right).u16le(bottom)

    @Test
    fun surfacesCacheAndCopiesReachTheOutputAtTheFramesEnd() = runBlocking {
        val framebuffer = RemoteFramebuffer(16, 16)
        val updates = ArrayList<RdpUpdate>()
        val gfx = RdpGfx(framebuffer, RdpCodecs(), null) { updates += it }
        val red = 0xFFFF0000.toInt()
        val messages = listOf(
            pdu(0x0009) { u16le(1).u16le(8).u16le(8).u8(0x20) }, // create surface 1, 8x8
            pdu(0x000F) { u16le(1).u16le(0).u32le(2).u32le(2) }, // mapped at (2, 2)
            pdu(0x0004) { u16le(1).u8(0).u8(0).u8(0xFF).u8(0).u16le(1).rect(0, 0, 2, 2) }, // red 2x2 at (0, 0)
            pdu(0x0006) { u16le(1).zeros(8).u16le(5).rect(0, 0, 2, 2) }, // to cache slot 5
            pdu(0x0007) { u16le(5).u16le(1).u16le(1).u16le(6).u16le(6) }, // slot 5 to (6, 6)
            pdu(0x0005) { u16le(1).u16le(1).rect(0, 0, 1, 1).u16le(1).u16le(7).u16le(0) }, // (0, 0) to (7, 0)
            pdu(0x000C) { u32le(42) }, // end of frame 42
        )
        // One uncompressed RDP8 segment carries them all.
        val replies = gfx.handle(byteArrayOf(0xE0.toByte(), 0x04) + messages.reduce(ByteArray::plus))

        // Maps each red pixel index to (x, y), so index 34 becomes (2, 2); the list comes out in
        // row order.
        val shown = (0 until 16 * 16).filter { framebuffer.pixels[it] == red }.map { it % 16 to it / 16 }
        // The fill at surface (0, 0) lands at (2, 2) through the mapping, the cached copy to (6,
        // 6) lands at (8, 8), and the 1x1 copy to (7, 0) lands at (9, 2).
        assertEquals(listOf(2 to 2, 3 to 2, 9 to 2, 2 to 3, 3 to 3, 8 to 8, 9 to 8, 8 to 9, 9 to 9), shown)
        // A single Frame lists the dirty rects in message order: the whole mapped 8x8 surface,
        // then the fill, the cache copy and the surface copy.
        assertEquals(
            RdpUpdate.Frame(listOf(RdpRect(2, 2, 8, 8), RdpRect(2, 2, 2, 2), RdpRect(8, 8, 2, 2), RdpRect(9, 2, 1, 1))),
            updates.single(),
        )
        val ack = RdpReader(replies.single())
        // The only reply is a 20-byte message with command 0x000D.
        assertEquals(listOf(0x000D, 0, 20), listOf(ack.u16le(), ack.u16le(), ack.u32le()))
        // The middle value is the frame id 42 taken from the end-of-frame message.
        assertEquals(listOf(0, 42, 1), List(3) { ack.u32le() })
    }

    @Test
    fun closingTheChannelReleasesTheSurfacesDecoders() = runBlocking {
        var closed = 0
        val h264 = object : H264DecoderFactory {
            override val available = true
            override fun open(width: Int, height: Int) = object : H264Decoder {
                override fun decode(accessUnit: ByteArray): YuvFrame? = null
                override fun close() { closed++ }
            }
        }
        val channels = RdpDynamicChannels(RdpGfx(RemoteFramebuffer(16, 16), RdpCodecs(), h264) {})
        channels.handle(byteArrayOf(0x10, 3) + "Microsoft::Windows::RDS::Graphics\u0000".toByteArray())
        val messages = pdu(0x0009) { u16le(1).u16le(8).u16le(8).u8(0x20) } + // create surface 1, 8x8
            pdu(0x0001) { u16le(1).u16le(0x000B).u8(0x20).rect(0, 0, 8, 8).u32le(6).u32le(0).u16le(0) } // AVC420, no regions
        channels.handle(byteArrayOf(0x30, 3, 0xE0.toByte(), 0x04) + messages)
        // Creating the surface and decoding leaves the decoder open.
        assertEquals(0, closed)
        channels.handle(byteArrayOf(0x40, 3))
        // Closing channel 3 closes the surface's decoder exactly once.
        assertEquals(1, closed)
    }
}
