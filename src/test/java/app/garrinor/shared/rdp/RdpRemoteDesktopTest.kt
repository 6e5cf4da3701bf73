/*
 * Connects RdpRemoteDesktop through TcpRdpTransport to a live FreeRdpShadowServer and checks what
 * arrives. The helpers wait on the desktop's updates flow: awaitPixel until one framebuffer pixel
 * nears a colour, settle until the host is quiet for a second. The tests cover the first screen
 * and input at two image qualities, and an accuracy bound for the lossy codec. They also cover
 * refusal for a wrong password or a rejected certificate, and the same screen and input without
 * NLA.
 */
package app.garrinor.shared.rdp

import app.garrinor.shared.graphics.RemoteKeyEvent
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class RdpRemoteDesktopTest {
    /**
     * Accepts every certificate so the tests reach the session. The rejection test passes its own
     * verifier.
     */
    private val accept = object : RdpCertificateVerifier {
        override fun verify(offer: RdpCertificateOffer) = true
    }

    /**
     * runBlocking rethrows whatever connect throws, which lets assertThrows see RdpAuthException
     * and RdpCertificateRejectedException.
     */
    private fun connect(server: FreeRdpShadowServer, password: String, quality: RdpImageQuality = RdpImageQuality.DEFAULT, verifier: RdpCertificateVerifier = accept) =
        runBlocking {
            RdpRemoteDesktop(
                TcpRdpTransport(verifier).connect(
                    RdpTarget("127.0.0.1", server.port, 320, 240, imageQuality = quality),
                    RdpCredentials(server.user, password),
                ),
            )
        }

    /** Per-channel distance of two ARGB pixels, largest channel. */
    private fun distance(a: Int, b: Int) = (0..16 step 8).maxOf { abs((a shr it and 0xFF) - (b shr it and 0xFF)) }

    /** Waits until the pixel at ([x], [y]) is within 3 per channel of [argb] (RemoteFX is lossy). */
    private fun RdpRemoteDesktop.awaitPixel(x: Int, y: Int, argb: Int) = runBlocking {
        withTimeout(15_000) {
            // Each pass suspends for the next update, so the pixel is checked again only after
            // something arrived. The 15 s timeout fails the test if the colour never comes.
            while (distance(framebuffer.pixels[y * framebuffer.width + x], argb) > 3) updates.first()
        }
    }

    /** Takes updates until none came for a second. */
    private fun RdpRemoteDesktop.settle() = runBlocking {
        // Keeps discarding updates while one still arrives within a second.
        while (withTimeoutOrNull(1_000) { updates.first() } != null) Unit
    }

    @Test
    fun firstScreenMatchesTheHostAndInputReachesIt() {
        FreeRdpShadowServer("alice", "s3cret").use { server ->
            server.x("xsetroot", "-solid", "#336699")
            val desktop = connect(server, "s3cret") // 32 bpp: RemoteFX surface bits
            val low = connect(server, "s3cret", RdpImageQuality.Low) // 16 bpp: interleaved RLE bitmaps
            // The framebuffer takes the width requested in RdpTarget.
            assertEquals(320, desktop.framebuffer.width)
            desktop.awaitPixel(160, 120, 0xFF336699.toInt())
            low.awaitPixel(160, 120, 0xFF336699.toInt())

            // xsetroot's gray is a one-pixel checkerboard, all in RemoteFX's finest wavelet band; the codec
            // is lossy (about 9 per channel here), a broken transform is off by ~100.
            server.x("xsetroot", "-gray", "-fg", "#FFCC00", "-bg", "#336699")
            desktop.settle()
            val px = desktop.framebuffer.pixels
            // The expected pattern depends on the parity of x + y, where x = it % 320 and y = it /
            // 320. Even cells are #FFCC00. A mean bound of 16 lies between the codec's loss and a
            // broken transform's error.
            val mean = px.indices.sumOf {
                distance(px[it], if ((it % 320 + it / 320) % 2 == 0) 0xFFFFCC00.toInt() else 0xFF336699.toInt())
            } / px.size.toDouble()
            assertTrue("mean distance $mean", mean < 16)

            runBlocking {
                // The third argument 1 leaves button 1 down, which xinput confirms below.
                desktop.sendPointer(200, 100, 1)
                desktop.sendKey(RemoteKeyEvent(keySym = 'a'.code.toLong(), scancode = 0x1E), down = true)
            }
            // Input reaches the X server asynchronously, so the pause lets it land before the
            // state is queried.
            Thread.sleep(500)
            val location = server.x("xdotool", "getmouselocation")
            assertTrue(location, location.startsWith("x:200 y:100"))
            val state = server.x("xinput", "query-state", "Virtual core XTEST pointer") +
                server.x("xinput", "query-state", "Virtual core XTEST keyboard")
            // X keycodes are evdev codes plus 8, so scancode 0x1E (30) shows up as key[38].
            assertTrue(state, state.contains("button[1]=down") && state.contains("key[38]=down"))
            runBlocking {
                desktop.close()
                low.close()
            }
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
            // The SHA-256 fingerprint is 32 bytes written as uppercase hex pairs joined by colons.
            assertTrue(e.offer.fingerprintSha256.matches(Regex("([0-9A-F]{2}:){31}[0-9A-F]{2}")))
        }
    }

    @Test
    fun standardRdpSecurityCarriesTheScreenAndInput() {
        FreeRdpShadowServer("alice", "s3cret", security = "rdp").use { server ->
            server.x("xsetroot", "-solid", "#996633")
            // Without NLA the shadow host checks a logon given in the Client Info against PAM: none is given.
            val desktop = runBlocking {
                RdpRemoteDesktop(TcpRdpTransport(accept).connect(RdpTarget("127.0.0.1", server.port, 320, 240), RdpCredentials("", "")))
            }
            desktop.awaitPixel(160, 120, 0xFF996633.toInt())
            runBlocking { desktop.sendPointer(50, 60, 0) }
            Thread.sleep(500)
            val location = server.x("xdotool", "getmouselocation")
            assertTrue(location, location.startsWith("x:50 y:60"))
            runBlocking { desktop.close() }
        }
    }
}
