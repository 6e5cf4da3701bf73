/*
 * Checks the two terminal channels that don't use SSH. One is a Telnet client that answers the
 * server's option negotiation; the other is a local shell process. Both tests read through
 * readUntil and bound themselves with a timeout.
 */
package app.garrinor.shared.ssh

import java.io.DataInputStream
import java.net.InetAddress
import java.net.ServerSocket

import kotlin.concurrent.thread

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The non-SSH terminal transports: Telnet and a local shell. */
class TerminalChannelsTest {
    /**
     * Reads until the text has appeared or the stream ends, and returns everything read. Text
     * split across reads is still found because the whole buffer is searched.
     */
    private suspend fun ShellChannel.readUntil(text: String): String {
        val out = StringBuilder()
        val buf = ByteArray(256)
        while (text !in out) {
            val n = read(buf)
            if (n < 0) break
            out.append(String(buf, 0, n))
        }
        return out.toString()
    }

    @Test
    fun telnetNegotiatesSizeAndEchoAndCarriesText() = runBlocking {
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // Exactly the length of the expected reply below, so readFully returns once the client has
        // sent all of it.
        val received = ByteArray(21)
        val peer = thread {
            server.accept().use { s ->
                // DO NAWS, WILL ECHO, WILL BINARY (refused), then a prompt.
                s.getOutputStream().write(byteArrayOf(-1, -3, 31, -1, -5, 1, -1, -5, 0) + "login: ".toByteArray())
                DataInputStream(s.getInputStream()).readFully(received)
            }
        }
        withTimeout(10_000) {
            val telnet = TelnetShellChannel.open("127.0.0.1", server.localPort, PtySize(80, 24))
            assertEquals("login: ", telnet.readUntil("login: "))
            telnet.write("a\r".toByteArray())
            // Join before close so the peer has read all 21 bytes.
            peer.join()
            telnet.close()
        }
        // WILL NAWS + the size, DO ECHO, DONT BINARY, then "a" with Enter as CR NUL.
        val reply = byteArrayOf(-1, -5, 31, -1, -6, 31, 0, 80, 0, 24, -1, -16, -1, -3, 1, -1, -2, 0, 'a'.code.toByte(), 13, 0)
        // IAC SB (-6) and IAC SE (-16) frame the size: 0,80 and 0,24 are width and height as
        // 16-bit values.
        assertArrayEquals(reply, received)
        server.close()
    }

    @Test
    fun localShellRunsTypedCommands() = runBlocking {
        withTimeout(10_000) {
            val shell = LocalShellChannel.open("/bin/sh")
            // The \r is Enter; the escaped $ reaches the shell.
            shell.write("echo \$((40+2))\r".toByteArray())
            val out = shell.readUntil("42\n")
            // The typed line is echoed back, with Enter shown as CR LF.
            assertTrue(out, "echo \$((40+2))\r\n" in out)
            shell.write("exit 0\r".toByteArray())
            // This text never appears, so the read runs to the end of stream, after which the exit
            // code is set.
            shell.readUntil("\u0000never")
            assertEquals(0, shell.exitCode)
        }
    }
}
