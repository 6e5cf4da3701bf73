/*
 * Checks the byte layout that RdpClientPdus.refreshRect produces: a share control header, a share
 * data header, then the rectangle list.
 */
package app.garrinor.shared.rdp

import org.junit.Assert.assertEquals
import org.junit.Test

class RdpClientPdusTest {
    @Test
    fun refreshRectIsAShareDataPduWithInclusiveAreas() {
        val pdu = RdpClientPdus.refreshRect(0x11223344, 1007, listOf(RdpRect(10, 20, 100, 50)))
        val r = RdpReader(pdu)
        assertEquals(pdu.size, r.u16le()) // share control: total length
        assertEquals(0x17, r.u16le()) // data PDU, protocol version 1
        assertEquals(1007, r.u16le())
        assertEquals(0x11223344, r.u32le())
        r.skip(2) // pad, stream id
        assertEquals(pdu.size - 14, r.u16le()) // uncompressed length
        assertEquals(33, r.u8())
        r.skip(3) // no compression
        assertEquals(1, r.u8())
        r.skip(3)
        // RdpRect holds left, top, width and height, but the wire form has inclusive right and
        // bottom: 10 + 100 - 1 = 109 and 20 + 50 - 1 = 69.
        assertEquals(listOf(10, 20, 109, 69), List(4) { r.u16le() })
        assertEquals(0, r.remaining)
    }
}
