/*
 * Drives MainActivity under Robolectric against real servers: a VNC X server, a FreeRDP shadow
 * server, and an in-process SSH server whose commands run on this machine. Each test gets a fresh
 * activity with a created vault from the @Before method. It adds a host through the UI with
 * addDesktopHost or addSshHost, connects, and then polls what it asserts on. For desktops that is
 * the pixels of the whole window, rendered by pixelsOf into a bitmap, and the input events the X
 * server reports. For the monitor it is the figures on screen, checked against /proc and df. The
 * @After method ends the activity and drains the main looper so later tests in the JVM do not
 * hang.
 */
package app.garrinor.android

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.IntOffset
import app.garrinor.shared.rdp.FreeRdpShadowServer
import app.garrinor.shared.vnc.XvncServer
import app.garrinor.ui.session.startTestSshServer
import app.garrinor.ui.vnc.VncTrackpad
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.apache.sshd.server.command.CommandFactory
import org.apache.sshd.server.shell.ProcessShellFactory
import org.junit.Assert.assertEquals
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_auth_password_option
import app.garrinor.ui.generated.resources.conn_protocol_rdp
import app.garrinor.ui.generated.resources.conn_protocol_vnc
import app.garrinor.ui.generated.resources.conn_save_connection
import app.garrinor.ui.generated.resources.conn_title_new_desktop
import app.garrinor.ui.generated.resources.mon_foot_network
import app.garrinor.ui.generated.resources.mon_stat_cpu
import app.garrinor.ui.generated.resources.mon_stat_disk
import app.garrinor.ui.generated.resources.mon_stat_memory
import app.garrinor.ui.generated.resources.mon_stat_network
import app.garrinor.ui.generated.resources.nav_tab_desktops
import app.garrinor.ui.generated.resources.rd_bar_hide
import app.garrinor.ui.generated.resources.rd_bar_pin
import app.garrinor.ui.generated.resources.rd_clipboard_copy_here
import app.garrinor.ui.generated.resources.rd_clipboard_send
import app.garrinor.ui.generated.resources.rd_ctrl_alt_del
import app.garrinor.ui.generated.resources.rd_disconnect
import app.garrinor.ui.generated.resources.rd_fullscreen
import app.garrinor.ui.generated.resources.rd_screenshot
import app.garrinor.ui.generated.resources.vnc_quality_auto
import app.garrinor.ui.generated.resources.vnc_reset_zoom
import app.garrinor.ui.generated.resources.vnc_resize_to_window
import app.garrinor.ui.generated.resources.vnc_view_only
import app.garrinor.ui.generated.resources.term_header_monitor
import app.garrinor.ui.generated.resources.shell_connect
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * From the Desktops tab: [protocol] host [name] at 127.0.0.1:[port] through the new-connection sheet,
 * with [password] saved (and [user] for RDP) or asked at connect time when null; waits for it in the list.
 */
fun ComposeDriver.addDesktopHost(protocol: String, name: String, port: Int, user: String? = null, password: String? = null) {
    // The sheet title is kept so it can be waited for now and, at the end, checked as gone once
    // the sheet has closed.
    clickTag("nav.newConnection")
    val title = text(Res.string.conn_title_new_desktop)
    waitFor(title)
    click(protocol)
    // The password option is chosen only when a password will be saved, so that the password field
    // exists; with null the password is asked when connecting.
    if (password != null) click(text(Res.string.conn_auth_password_option))
    // Fields: name, address, then (RDP) user, port (prefilled with the default), (RDP) domain, password.
    val default = if (user != null) "3389" else "5900"
    // Indices count only nodes that accept SetText, and they are passed to type, so they must
    // count fields the same way type does. For VNC (name, address, port, password) portField is 2,
    // first is 0 and the password goes to 3. For RDP (name, address, user, port, domain, password)
    // portField is 3, first is 0, the user goes to 2 and the password to 5.
    val portField = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        .indexOfFirst { it.config.getOrNull(SemanticsProperties.EditableText)?.text == default }
    val first = if (user != null) portField - 3 else portField - 2
    type(first, name)
    type(first + 1, "127.0.0.1")
    if (user != null) type(portField - 1, user)
    type(portField, port.toString())
    if (password != null) type(portField + if (user != null) 2 else 1, password)
    click(text(Res.string.conn_save_connection))
    // Polls up to 100 times, 100 ms apart (about 10 s), and returns once the title is gone and the
    // name is listed.
    repeat(100) { if (title !in texts() && name in texts()) return else Thread.sleep(100) }
    error("$name not listed: ${texts()}")
}

/** VNC and RDP desktops and the host monitor, driven from MainActivity against real servers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityRemoteTest {
    private lateinit var activity: ActivityController<MainActivity>
    private lateinit var ui: ComposeDriver

    @Before
    fun startWithVault() {
        // Registers the Compose resources context provider under this authority so that text() and
        // getString can resolve strings inside Robolectric.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "app.garrinor.resources.AndroidContextProvider")
        activity = startMainActivity()
        ui = ComposeDriver(activity.get())
        // Each test starts past vault creation, so the host lists are reachable at once.
        ui.createVault()
    }

    /**
     * Closes the activity and runs what its ended sessions still post: Compose's main dispatcher, shared by
     * the tests of this JVM, would otherwise wait for ever on a message the next test's looper reset drops.
     */
    @After
    fun close() {
        // Tearing down the activity ends its sessions; the ten rounds of idling 100 ms apart let
        // their last posted messages run before the next test's looper reset.
        activity.pause().stop().destroy()
        repeat(10) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(100)
        }
    }

    /** How many pixels the activity shows now are within [tolerance] per channel of [rgb]. */
    private fun ComposeDriver.pixelsOf(rgb: Int, tolerance: Int = 0): Int {
        // Idling first lets pending recompositions and frames land before the window is drawn.
        idle()
        val view = activity.get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // Draws the whole decor view, so the remote screen counts only if it is really drawn
        // inside the app's window.
        view.draw(Canvas(bitmap))
        val px = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Shifts of 0, 8 and 16 compare the blue, green and red bytes, and alpha is ignored. For
        // rgb 0x336699, a pixel 0xFF346598 differs by 1 in each channel: it is counted with
        // tolerance 4 but not with 0.
        return px.count { p -> (0..16 step 8).all { Math.abs((p shr it and 0xFF) - (rgb shr it and 0xFF)) <= tolerance } }
    }

    /** Waits until at least [count] shown pixels are [rgb]. */
    private fun ComposeDriver.awaitPixels(rgb: Int, count: Int, tolerance: Int = 0, seconds: Int = 30) {
        // With the default 30 seconds this is 150 tries 200 ms apart; the error lists the texts on
        // screen to show where the UI stopped.
        repeat(seconds * 5) { if (pixelsOf(rgb, tolerance) >= count) return else Thread.sleep(200) }
        error("fewer than $count pixels of ${Integer.toHexString(rgb)}: ${texts()}")
    }

    @Test
    fun vncHostShowsTheServerScreen() {
        // use closes the server when the block ends, even on failure.
        XvncServer(password = "s3cret").use { server ->
            server.x("xsetroot", "-solid", "#336699")
            ui.click(text(Res.string.nav_tab_desktops))
            ui.addDesktopHost(text(Res.string.conn_protocol_vnc), "lab-vnc", server.port)
            ui.click("lab-vnc")
            ui.click(text(Res.string.shell_connect))
            // No password was saved with the host, so the connect form asks for it in its first
            // field.
            ui.type(0, "s3cret")
            ui.clickTag("form.connect")
            // 5,000 exact pixels of the root colour show the remote framebuffer reached the
            // screen.
            ui.awaitPixels(0x336699, 5_000)

            // The wide layout's remote bar, each of its controls whole on the phone's screen.
            for (label in listOf(
                Res.string.vnc_quality_auto, Res.string.vnc_resize_to_window, Res.string.vnc_view_only, Res.string.vnc_reset_zoom,
                Res.string.rd_ctrl_alt_del, Res.string.rd_clipboard_send, Res.string.rd_clipboard_copy_here, Res.string.rd_screenshot,
                Res.string.rd_fullscreen, Res.string.rd_bar_pin, Res.string.rd_bar_hide, Res.string.rd_disconnect,
            )) with(ui) { nodes().filter { text(label) in it.texts() }.also { assertTrue(text(label), it.isNotEmpty()) }.forEach { shown(it) } }

            // A drag from the middle moves the trackpad's cursor, and the remote pointer with it, up and left; a tap
            // in the middle again then clicks where that cursor is, not under the finger.
            val events = StringBuffer()
            // xinput prints the XI2 events of the root window. A daemon thread copies them into a
            // StringBuffer, which is safe to append to from that thread while the test thread
            // reads it.
            val watch = server.start("xinput", "test-xi2", "--root")
            thread(isDaemon = true) { watch.inputStream.bufferedReader().forEachLine { events.append(it).append('\n') } }
            // The middle of the Compose root view, in view pixels.
            val middle = ui.root().view.let { Offset(it.width / 2f, it.height / 2f) }
            // Seven points, each 12 px further left and 8 px further up than the last, so the drag
            // ends 72 px left and 48 px up of the middle.
            ui.touch((0..6).map { middle - Offset(12f * it, 8f * it) })
            // The trackpad's cursor in remote pixels, read from the composition, is what the
            // remote pointer and the later click must match.
            val cursor = ui.held<VncTrackpad>()!!.pixel
            assertTrue("$cursor", cursor.x < 150 && cursor.y < 90)
            // The trailing space after y keeps, for example, y:8 from matching y:85. A Motion
            // event must also have been seen, so the pointer moved and did not just start there.
            ui.waitUntil("remote pointer at $cursor") { server.x("xdotool", "getmouselocation").takeIf { it.startsWith("x:${cursor.x} y:${cursor.y} ") && "(Motion)" in events } }
            // Two touches at the same point make a tap with no movement.
            ui.touch(listOf(middle, middle))
            // [^E]* keeps the match inside one event's text, so the root coordinates taken are
            // those of the ButtonPress itself; the capture drops the ".00" fractions.
            val press = Regex("""\(ButtonPress\)[^E]*root: ([0-9]+)\.00/([0-9]+)\.00""")
            val clicked = ui.waitUntil("a remote click") { press.find(events)?.destructured?.let { (x, y) -> IntOffset(x.toInt(), y.toInt()) } }
            // The click lands at the trackpad cursor, not at the middle where the finger tapped.
            assertEquals(cursor, clicked)
            watch.destroy()
        }
    }

    @Test
    fun rdpHostShowsTheFirstScreen() {
        // The user and password given here are the ones saved with the host below, so connecting
        // needs no prompt.
        FreeRdpShadowServer("alice", "s3cret").use { server ->
            server.x("xsetroot", "-solid", "#336699")
            ui.click(text(Res.string.nav_tab_desktops))
            // With the password saved, Connect goes straight to the session.
            ui.addDesktopHost(text(Res.string.conn_protocol_rdp), "lab-rdp", server.port, user = "alice", password = "s3cret")
            ui.click("lab-rdp")
            ui.click(text(Res.string.shell_connect))
            // RemoteFX is lossy: a few steps per channel.
            ui.awaitPixels(0x336699, 5_000, tolerance = 4)
        }
    }

    @Test
    fun monitorShowsCpuAndMemoryOfTheSshHost() {
        // Each exec request runs through /bin/sh -c on this machine, so the monitor's commands
        // read this machine's figures.
        val server = startTestSshServer().apply {
            commandFactory = CommandFactory { channel, command -> ProcessShellFactory(command, "/bin/sh", "-c", command).createShell(channel) }
        }
        try {
            ui.addSshHost("mon-1", server.port)
            ui.click("mon-1")
            ui.click(text(Res.string.shell_connect))
            // waitFor returns the text it found, which is then clicked.
            ui.click(ui.waitFor(text(Res.string.term_header_monitor)))
            // The server runs on this machine: its /proc is ours.
            val stat = File("/proc/stat").readLines().first().split(Regex("\\s+")).drop(1).take(8).map { it.toLong() }
            // Busy share is the total less idle (index 3) and iowait (index 4). For a total of
            // 1000 with idle 700 and iowait 50, it is 25.0. A tolerance of 2 points is allowed
            // because the app takes its own reading at another moment.
            val cpu = 100.0 * (stat.sum() - stat[3] - stat[4]) / stat.sum()
            // Maps each meminfo key to the first number after its colon, in kB.
            val mem = File("/proc/meminfo").readLines().associate { it.substringBefore(':') to it.substringAfter(':').trim().substringBefore(' ').toLong() }
            val memory = 100.0 * (mem.getValue("MemTotal") - mem.getValue("MemAvailable")) / mem.getValue("MemTotal")
            // The first reading is in once the server's host name shows; its figures are taken from that screen.
            val host = File("/proc/sys/kernel/hostname").readText().trim()
            var shown = ui.texts()
            // Polls up to 150 times, about 15 s, refreshing the texts until a line starts with the
            // host name and " · ".
            repeat(150) { if (shown.none { it.startsWith("$host · ") }) shown = ui.texts().also { Thread.sleep(100) } }
            // On screen, each figure is the text right after its label.
            fun figure(label: String) = shown[shown.indexOf(label) + 1]
            assertEquals(cpu, figure(text(Res.string.mon_stat_cpu)).removeSuffix(" %").toDouble(), 2.0)
            assertEquals(memory, figure(text(Res.string.mon_stat_memory)).removeSuffix(" %").toDouble(), 3.0)
            // The disk figure is the Use% that df gives the fullest of the mounts listed (df rounds up).
            val df = ProcessBuilder("df", "-kP").start().inputStream.bufferedReader().readLines().drop(1).map { it.split(Regex("\\s+"), 6) }
            // Only mounts whose path the app shows are compared; maxOf throws if none is shown.
            val disk = df.filter { it[5] in shown }.maxOf { it[4].removeSuffix("%").toDouble() }
            assertEquals(disk, figure(text(Res.string.mon_stat_disk)).removeSuffix(" %").toDouble(), 1.0)
            // The network rates read "<amount> <unit>" in the resource's "/s" frame.
            val rates = Regex.escape(runBlocking { getString(Res.string.mon_foot_network, "@", "@") }).replace("@", "\\E[0-9.]+ \\w+\\Q")
            val network = figure(text(Res.string.mon_stat_network))
            assertTrue(network, network.matches(Regex(rates)))
        } finally {
            // true stops the server at once without waiting for open sessions, and finally runs it
            // even when an assertion fails.
            server.stop(true)
        }
    }
}
