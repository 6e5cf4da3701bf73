/*
 * Drives Socks5.accept with scripted client bytes and checks both the parsed target and the bytes
 * written back. accept returns null when it refuses the client.
 */
package app.garrinor.shared.ssh

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class Socks5Test {
    /**
     * The varargs are ints so values above 127 can be written plainly; each is narrowed to a byte.
     */
    private fun handshake(vararg bytes: Int): Pair<Socks5.Target?, ByteArray> {
        val out = ByteArrayOutputStream()
        val target = Socks5.accept(ByteArrayInputStream(ByteArray(bytes.size) { bytes[it].toByte() }), out)
        return target to out.toByteArray()
    }

    @Test
    fun connectToDomainAndIpv4() {
        // The greeting 5,1,0 offers only no-auth. The request is CONNECT with address type 3, a
        // four-byte domain, and port 0x1F90 = 8080.
        val (domain, reply) = handshake(5, 1, 0, 5, 1, 0, 3, 4, 'h'.code, 'o'.code, 's'.code, 't'.code, 0x1F, 0x90)
        assertEquals(Socks5.Target("host", 8080), domain)
        // Only the method choice is written back; no CONNECT reply appears in the output.
        assertArrayEquals(byteArrayOf(5, 0), reply)
        assertEquals(Socks5.Target("10.1.2.3", 22), handshake(5, 1, 0, 5, 1, 0, 1, 10, 1, 2, 3, 0, 22).first)
    }

    @Test
    fun refusesAuthOnlyClientsAndOtherCommands() {
        // Offering only method 2 is answered with 0xFF, meaning no acceptable method.
        val (noAuth, reply) = handshake(5, 1, 2)
        assertNull(noAuth)
        assertArrayEquals(byteArrayOf(5, 0xFF.toByte()), reply)
        // BIND (2) is answered with "command not supported" (7).
        val (bind, bindReply) = handshake(5, 1, 0, 5, 2, 0, 1, 10, 1, 2, 3, 0, 22)
        assertNull(bind)
        // Byte 3 is the reply code of the second answer, after the two method-choice bytes and the
        // version byte.
        assertEquals(7, bindReply[3].toInt())
    }
}
