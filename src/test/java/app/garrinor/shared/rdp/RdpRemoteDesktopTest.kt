package app.garrinor.shared.rdp

import app.garrinor.shared.graphics.RemoteDesktopUpdate
import app.garrinor.shared.graphics.RemoteKeyEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RdpRemoteDesktopTest {
    private val accept = object : RdpCertificateVerifier {
        override fun verify(offer: RdpCertificateOffer) = true
    }

    private fun connect(server: FreeRdpShadowServer, password: String, quality: RdpImageQuality = RdpImageQuality.DEFAULT, verifier: RdpCertificateVerifier = accept) =
        runBlocking {
            RdpRemoteDesktop(
                TcpRdpTransport(verifier).connect(
                    RdpTarget("127.0.0.1", server.port, 320, 240, imageQuality = quality),
                    RdpCredentials(server.user, password),
                ),
            )
        }

    /** Waits until the pixel at ([x], [y]) shows [argb]. */
    private fun RdpRemoteDesktop.awaitPixel(x: Int, y: Int, argb: Int) = runBlocking {
        withTimeout(15_000) {
            updates.first { it is RemoteDesktopUpdate.Frame && framebuffer.pixels[y * framebuffer.width + x] == argb }
        }
    }

    @Test
    fun firstScreenMatchesTheHostAndInputReachesIt() {
        FreeRdpShadowServer("alice", "s3cret").use { server ->
            server.x("xsetroot", "-solid", "#336699")
            val desktop = connect(server, "s3cret")
            assertEquals(320, desktop.framebuffer.width)
            desktop.awaitPixel(160, 120, 0xFF336699.toInt())

            runBlocking {
                desktop.sendPointer(200, 100, 1)
                desktop.sendKey(RemoteKeyEvent(keySym = 'a'.code.toLong(), scancode = 0x1E), down = true)
            }
            Thread.sleep(500)
            val location = server.x("xdotool", "getmouselocation")
            assertTrue(location, location.startsWith("x:200 y:100"))
            val state = server.x("xinput", "query-state", "Virtual core XTEST pointer") +
                server.x("xinput", "query-state", "Virtual core XTEST keyboard")
            assertTrue(state, state.contains("button[1]=down") && state.contains("key[38]=down"))
            runBlocking { desktop.close() }

            // 16 bpp comes as interleaved RLE instead of planar.
            server.x("xsetroot", "-solid", "#FF0000")
            val low = connect(server, "s3cret", RdpImageQuality.Low)
            low.awaitPixel(160, 120, 0xFFFF0000.toInt())
            runBlocking { low.close() }
        }
    }

    @Test
    fun wrongPasswordAndRejectedCertificateStopTheConnection() {
        FreeRdpShadowServer("alice", "s3cret").use { server ->
            assertThrows(RdpAuthException::class.java) { connect(server, "wrong") }
            val reject = object : RdpCertificateVerifier {
                override fun verify(offer: RdpCertificateOffer) = false
            }
            val e = assertThrows(RdpCertificateRejectedException::class.java) { connect(server, "s3cret", verifier = reject) }
            assertTrue(e.offer.fingerprintSha256.matches(Regex("([0-9A-F]{2}:){31}[0-9A-F]{2}")))
        }
    }
}
