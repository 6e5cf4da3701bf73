/*
 * Follows RdpDynamicChannels through its expected order. First the capabilities exchange, then
 * channel creates answered with success or refusal. Next come display-control limits split over
 * two data PDUs, then layouts until the channel closes. monitorLayout returns null whenever the
 * limits are unknown, both before they arrive and after the close.
 */
package app.garrinor.shared.rdp

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class RdpDynamicChannelsTest {
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    /**
     * A create request is command byte 0x10, a one-byte channel id, then the NUL-terminated name.
     */
    private fun create(id: Int, name: String) = bytes(0x10, id) + "$name\u0000".toByteArray()

    @Test
    fun displayControlTakesALayoutOnlyAfterTheHostsLimitsAndUnservedChannelsAreRefused() = runBlocking {
        val channels = RdpDynamicChannels(gfx = null)
        // Version 3 is answered with 2, so the host sends no compressed data.
        assertArrayEquals(bytes(0x50, 0, 2, 0), channels.handle(bytes(0x50, 0, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0)).single())
        assertArrayEquals(bytes(0x10, 7, 0, 0, 0, 0), channels.handle(create(7, "Microsoft::Windows::RDS::DisplayControl")).single())
        // With gfx null, the Graphics channel is not served, so its create is answered with a
        // non-zero status.
        assertArrayEquals(bytes(0x10, 8, 1, 0, 0, 0xC0), channels.handle(create(8, "Microsoft::Windows::RDS::Graphics")).single())
        assertNull(channels.monitorLayout(1024, 768))

        // The limits arrive in two parts: DATA_FIRST with the total length, then DATA.
        val caps = RdpWriter().u32le(5).u32le(20).u32le(16).u32le(8192).u32le(8192).toByteArray()
        assertTrue(channels.handle(bytes(0x20, 7, 20) + caps.copyOf(8)).isEmpty())
        assertTrue(channels.handle(bytes(0x30, 7) + caps.copyOfRange(8, 20)).isEmpty())
        assertTrue(channels.resizeAvailable)

        // The requested 1001x100 comes back as 1000x200, so monitorLayout adjusts the size before
        // sending it.
        val layout = RdpReader(channels.monitorLayout(1001, 100)!!)
        assertEquals(0x30, layout.u8())
        assertEquals(7, layout.u8())
        assertEquals(listOf(2, 56, 40, 1, 1, 0, 0, 1000, 200), List(9) { layout.u32le() })

        // A close is echoed, and after it no layout can be built.
        assertArrayEquals(bytes(0x40, 7), channels.handle(bytes(0x40, 7)).single())
        assertNull(channels.monitorLayout(1024, 768))
    }
}
