/*
 * Drives RemoteDesktopController against a real Xvnc server over TCP on the loopback address,
 * under Robolectric so Android bitmaps can be read. The controller is given a factory that opens
 * the VNC desktop, and each test polls its uiState until it reaches Connected or Error. After
 * that, the screen object is used to send pointer events and viewport changes. A shared supervisor
 * scope runs the controller's coroutines and is cancelled after each test.
 */
package app.garrinor.ui.remote

import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.IntSize
import app.garrinor.shared.ssh.SshTarget
import app.garrinor.shared.vnc.TcpVncTransport
import app.garrinor.shared.vnc.VncAuth
import app.garrinor.shared.vnc.VncRemoteDesktop
import app.garrinor.shared.vnc.XvncServer
import app.garrinor.ui.vnc.VncFailure
import app.garrinor.ui.vnc.fitGeometry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteDesktopControllerTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() = scope.cancel()

    /**
     * Polls every 20 ms until value returns non-null and returns that value; withTimeout fails the
     * test after 15 seconds instead of letting it hang.
     */
    private fun <T : Any> waitFor(value: () -> T?): T = runBlocking {
        withTimeout(15_000) {
            var v = value()
            while (v == null) {
                delay(20)
                v = value()
            }
            v
        }
    }

    /**
     * The factory lambda connects with an empty user name. onResize receives the resize-to-window
     * choice, which the first test captures in saved.
     */
    private fun open(server: XvncServer, auth: VncAuth, onResize: (Boolean) -> Unit = {}) =
        RemoteDesktopController(scope).apply {
            connect({ VncRemoteDesktop(TcpVncTransport().connect(SshTarget("127.0.0.1", server.port, ""), auth)) }, false, onResize)
        }

    @Test
    fun aVncHostShowsItsFramebufferTakesThePointerAndFollowsTheWindow() {
        XvncServer().use { server ->
            server.x("xsetroot", "-solid", "#336699")
            var saved: Boolean? = null
            val controller = open(server, VncAuth.None) { saved = it }
            val screen = waitFor { (controller.uiState as? RemoteDesktopUiState.Connected)?.screen }
            // Waits for at least one frame and for the pixel at (100,100) to carry the solid
            // background set above, which proves the image came from the server.
            waitFor { true.takeIf { screen.frame > 0 && screen.imageBitmap.asAndroidBitmap().getPixel(100, 100) == 0xFF336699.toInt() } }

            // The middle of a 640x400 canvas is the middle of the 320x200 desktop.
            val at = fitGeometry(640, 400, screen.desktopSize.width, screen.desktopSize.height).toFramebuffer(320f, 200f)!!
            // The framebuffer point from fitGeometry goes to onPointer. xdotool must then report
            // the cursor at 160,100, the middle of the desktop.
            screen.onPointer(at.x, at.y, 0)
            waitFor { server.x("xdotool", "getmouselocation").takeIf { it.startsWith("x:160 y:100") } }

            // The viewport size is set before resize-to-window is turned on. The desktop is then
            // expected to resize to 256x160, and the callback records true.
            screen.onViewportSize(IntSize(256, 160))
            screen.updateResizeToWindow(true)
            assertEquals(true, saved)
            waitFor { screen.desktopSize.takeIf { it == IntSize(256, 160) } }

            controller.disconnect()
            // A disconnect started by the user ends in Disconnected with cleanExit set.
            assertTrue((controller.uiState as RemoteDesktopUiState.Disconnected).cleanExit)
        }
    }

    @Test
    fun aRefusedPasswordEndsInAnAuthFailure() {
        // The server demands a password; sending a wrong one must end in an Error state whose
        // failure is VncFailure.Auth.
        XvncServer(password = "s3cret").use { server ->
            val controller = open(server, VncAuth.Password("wrong"))
            val error = waitFor { controller.uiState as? RemoteDesktopUiState.Error }
            assertEquals(VncFailure.Auth, error.failure)
        }
    }
}
