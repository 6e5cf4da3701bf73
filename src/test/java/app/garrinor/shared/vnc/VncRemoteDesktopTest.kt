/*
 * Drives VncRemoteDesktop against a real Xvnc started by XvncServer, over TcpVncTransport on
 * loopback. One test checks that framebuffer pixels match the root colour set with xsetroot and
 * that pointer and key input show up in X server state read back through xdotool and xinput. It
 * also checks that a size request yields a Resized update. The other test checks that the server
 * accepts only the right VNC password. XvncServer assumes Xvnc is installed, so both tests are
 * skipped where it is absent.
 */
package app.garrinor.shared.vnc

import app.garrinor.shared.graphics.RemoteDesktopUpdate
import app.garrinor.shared.graphics.RemoteKeyEvent
import app.garrinor.shared.ssh.SshTarget
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class VncRemoteDesktopTest {
    /**
     * Blocks until the transport has connected and authenticated; a refused password comes out of
     * connect as the VncAuthException the second test expects.
     */
    private fun connect(server: XvncServer, auth: VncAuth) = runBlocking {
        VncRemoteDesktop(TcpVncTransport().connect(SshTarget("127.0.0.1", server.port, ""), auth))
    }

    @Test
    fun framebufferShowsTheServerScreenAndInputReachesIt() {
        // use closes the server, killing Xvnc and deleting its folder even when an assertion
        // fails.
        XvncServer().use { server ->
        server.x("xsetroot", "-solid", "#336699")
        val desktop = connect(server, VncAuth.None)
        runBlocking {
            withTimeout(10_000) {
                // Waits for the first non-empty frame so the framebuffer holds real pixels before
                // it is read; the 10 s timeout fails the test instead of hanging it.
                desktop.updates.first { it is RemoteDesktopUpdate.Frame && it.rects.isNotEmpty() }
            }
            assertEquals(320, desktop.framebuffer.width)
            // Pixel (100,100) in a 320-wide row-major buffer is index 100*320+100; the whole root
            // is #336699, stored with a full alpha byte.
            assertEquals(0xFF336699.toInt(), desktop.framebuffer.pixels[100 * 320 + 100])

            // The last argument, 1, is read back below as button[1]=down.
            desktop.sendPointer(123, 45, 1)
            desktop.sendKey(RemoteKeyEvent(keySym = 'a'.code.toLong()), down = true)
            // Gives the server time to apply the input before the X clients query it.
            Thread.sleep(300)
            assertTrue(server.x("xdotool", "getmouselocation").startsWith("x:123 y:45"))
            val state = server.x("xinput", "query-state", "TigerVNC pointer") +
                server.x("xinput", "query-state", "TigerVNC keyboard")
            assertTrue(state, state.contains("button[1]=down") && state.contains(Regex("key\\[\\d+]=down")))

            // The server's acknowledgement of the smaller size arrives as a Resized update on the
            // same updates flow.
            desktop.setDesktopSize(256, 160)
            withTimeout(10_000) { desktop.updates.first { it == RemoteDesktopUpdate.Resized(256, 160) } }
            desktop.close()
        }
        }
    }

    @Test
    fun passwordIsCheckedByTheServer() {
        XvncServer(password = "s3cret").use { server ->
        val desktop = connect(server, VncAuth.Password("s3cret"))
        assertEquals(320, desktop.framebuffer.width)
        runBlocking { desktop.close() }
        assertThrows(VncAuthException::class.java) { connect(server, VncAuth.Password("wrong")) }
        assertThrows(VncAuthException::class.java) { connect(server, VncAuth.None) }
        }
    }
}
