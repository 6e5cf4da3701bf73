/*
 * Drives MainActivity under Robolectric against an in-process MINA SSHD server whose SFTP root is
 * a temporary directory. It covers upload, the overwrite question, rename, download, editing, the
 * device's pane, and then a local port forward through the same host. The companion starts the
 * server once for the class. Its SFTP listener waits on a latch that the test sets, so a remote
 * listing can be held back at a chosen moment. Before each test, start builds a fresh activity,
 * vault and host "box" on that server's port. The extensions at the end give ComposeDriver touch,
 * visibility and popup helpers that work from semantics nodes and raw window views.
 */
package app.garrinor.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.ftail_fkey_edit
import app.garrinor.ui.generated.resources.ftail_fkey_quit
import app.garrinor.ui.generated.resources.ftail_fkey_rename
import app.garrinor.ui.generated.resources.ftail_fkey_save
import app.garrinor.ui.generated.resources.ftail_fkey_search
import app.garrinor.ui.generated.resources.ftail_fkey_view
import app.garrinor.ui.generated.resources.more_port_forwarding
import app.garrinor.ui.generated.resources.nav_tab_more
import app.garrinor.ui.generated.resources.ports_new_tunnel
import app.garrinor.ui.generated.resources.ports_select_host
import app.garrinor.ui.generated.resources.ports_status_active
import app.garrinor.ui.generated.resources.ports_status_stopped
import app.garrinor.ui.generated.resources.sftp_overwrite_one
import app.garrinor.ui.generated.resources.shell_cancel
import app.garrinor.ui.generated.resources.shell_quick_sftp
import app.garrinor.ui.generated.resources.shell_tip_close
import app.garrinor.ui.generated.resources.shell_tip_back
import app.garrinor.ui.generated.resources.sftp_download_to_device
import app.garrinor.ui.generated.resources.sftp_edit_find
import app.garrinor.ui.generated.resources.sftp_edit_modified
import app.garrinor.ui.generated.resources.sftp_edit_saving
import app.garrinor.ui.generated.resources.sftp_upload_file
import app.garrinor.ui.session.startTestSshServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.forward.AcceptAllForwardingFilter
import org.apache.sshd.server.session.ServerSession
import org.apache.sshd.sftp.server.DirectoryHandle
import org.apache.sshd.sftp.server.SftpEventListener
import org.apache.sshd.sftp.server.SftpSubsystemFactory
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** Files and tunnels of a host, from MainActivity, against MINA SSHD with SFTP over a temporary home. */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityFilesTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * Rebuilt in every start around the activity that setup just made, so it never points at a
     * destroyed one.
     */
    private lateinit var ui: ComposeDriver

    @Before
    fun start() {
        // Registers the Compose resources context provider, so resource strings such as the ones
        // read through getString resolve under Robolectric.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "app.garrinor.resources.AndroidContextProvider")
        // As Compose's own test rule does: endless frame loops (a popup polling its place) end, so
        // the looper can go idle while a dropdown is open.
        WindowRecomposerPolicy.setFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                // Throwing cancellation ends only the coroutine of that endless animation, so the
                // recomposer stops waiting on it and the test does not fail.
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException()
            })
        }
        // setup() takes the activity through create, start, resume and visible, so its Compose
        // content is attached before the driver wraps it.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        ui = ComposeDriver(activity)
        // The vault has to exist before a host can be saved. startServer has already run as a
        // @BeforeClass, so server.port is the live SSH port.
        ui.createVault()
        ui.addSshHost("box", server.port)
    }

    @After
    fun close() {
        // Ends the activity through the lifecycle in order, so its screens stop before the next
        // test builds a new one.
        controller.pause().stop().destroy()
    }

    /** Opens Files for the host and waits for the remote listing. */
    private fun openFiles() {
        ui.click("box")
        ui.click(text(Res.string.shell_quick_sftp))
        // notes.txt is the file startServer seeds, so seeing it means the remote listing has
        // arrived.
        ui.waitFor("notes.txt")
    }

    /** Polls (letting the main looper run) until [done] holds. */
    private fun until(what: String, done: () -> Boolean) {
        // 300 rounds of idling plus a 50 ms sleep give about 15 seconds. On failure, the error
        // names the condition and lists every text on screen.
        repeat(300) { ui.idle(); if (done()) return; Thread.sleep(50) }
        error("no $what: ${ui.texts()}")
    }

    /**
     * Reads the server's home directly and gives null when the name is missing or is not a plain
     * file, so the remote side is checked without the app.
     */
    private fun sizeOf(name: String): Long? = home.resolve(name).toFile().takeIf { it.isFile }?.length()

    /** Answers the document picker that the app opened with [uri], as the user's pick. */
    private fun answerPicker(uri: Uri) {
        val shadow = shadowOf(activity)
        var request: Intent? = null
        // The picker may be started from later work on the looper, so the request is polled rather
        // than read once.
        until("picker") { request = shadow.nextStartedActivityForResult?.intent; request != null }
        // The same request intent is handed back, so Robolectric matches the result to the request
        // code the app used.
        shadow.receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
    }

    /** One vault and host for both screens: a second vault creation in the same JVM stalls under Robolectric. */
    @Test
    fun filesOfAHostAndALocalTunnelThroughIt() {
        // Both scenarios share one vault and host, so they run in this order inside a single test.
        filesAreListedUploadedRenamedDownloadedBackAndEdited()
        // Two back steps leave the Files screens before the tunnel scenario navigates from the
        // More tab.
        ui.click(text(Res.string.shell_tip_back))
        ui.click(text(Res.string.shell_tip_back))
        tunnelCarriesBytesWhileSwitchedOnAndStopsWhenOff()
    }

    private fun filesAreListedUploadedRenamedDownloadedBackAndEdited() {
        openFiles()
        // 70,000 bytes following (i * 31) mod 251, for example 0, 31, 62, so a dropped or
        // reordered chunk shows up in the byte comparison.
        val bytes = ByteArray(70_000) { (it * 31 % 251).toByte() }
        val picked = Uri.parse("content://docs/document/upload.bin")
        // The shadow resolver serves these bytes when the app opens the URI that the picker answer
        // hands back.
        shadowOf(activity.contentResolver).registerInputStream(picked, bytes.inputStream())
        // The server holds the listing that follows the upload: the same name uploaded while the pane reloads is asked about.
        val listing = CountDownLatch(1).also { held = it }
        ui.click(ui.shown(text(Res.string.sftp_upload_file)))
        answerPicker(picked)
        // held is null once a directory read has taken the latch and is blocked on it. The size
        // check shows that all the bytes reached the server.
        until("reload after the upload") { held == null && sizeOf("upload.bin") == bytes.size.toLong() }
        // Re-registered with 3 bytes under the same URI, so a confirmed second upload would
        // visibly shrink the file.
        shadowOf(activity.contentResolver).registerInputStream(picked, ByteArray(3).inputStream())
        ui.click(text(Res.string.sftp_upload_file))
        answerPicker(picked)
        // About a second in which the second upload is picked while the reload is still held.
        // Releasing the latch then lets the overwrite question appear.
        repeat(10) { ui.idle(); Thread.sleep(100) }
        listing.countDown()
        ui.waitFor(runBlocking { getString(Res.string.sftp_overwrite_one, "upload.bin") })
        // clickLast takes the dialog's cancel, the latest node with that label. Cancelling must
        // leave the 70,000 bytes in place, as the next checks show.
        ui.clickLast(text(Res.string.shell_cancel))
        // Listed in the remote folder as well as in the transfer queue.
        until("upload") { ui.texts().count { it == "upload.bin" } == 2 && sizeOf("upload.bin") == bytes.size.toLong() }
        assertArrayEquals(bytes, Files.readAllBytes(home.resolve("upload.bin")))

        // A tap rather than a click, because file rows take pointer input (see tap).
        ui.tap("upload.bin")
        ui.click(ui.shown(text(Res.string.ftail_fkey_rename)))
        // Replaces the text in the field that shows the current name.
        ui.typeInto("upload.bin", "kept.bin")
        // The dialog's confirm button shares its label with the function key, so the last one is
        // taken.
        ui.clickLast(text(Res.string.ftail_fkey_rename))
        // Done only when the new name is listed and the old file is gone from disk.
        until("rename") { "kept.bin" in ui.texts() && sizeOf("upload.bin") == null }
        assertArrayEquals(bytes, Files.readAllBytes(home.resolve("kept.bin")))

        val saved = Uri.parse("content://docs/document/kept.bin")
        val written = ByteArrayOutputStream()
        // The shadow resolver writes into this buffer when the app opens the saved URI for output.
        shadowOf(activity.contentResolver).registerOutputStream(saved, written)
        ui.tap("kept.bin")
        ui.click(ui.shown(text(Res.string.sftp_download_to_device)))
        answerPicker(saved)
        // Complete once the buffer holds as many bytes as the upload.
        until("download") { written.size() == bytes.size }
        assertArrayEquals(bytes, written.toByteArray())

        ui.tap("notes.txt")
        ui.click(ui.shown(text(Res.string.ftail_fkey_edit)))
        ui.waitFor("one\ntwo\n")
        // The editor shows LF line ends even though the seeded file uses CRLF.
        ui.typeInto("one\ntwo\n", "one\nTWO\nthree\n")
        ui.clickLast(text(Res.string.ftail_fkey_save))
        // Saved once the file holds the text and the editor shows neither saving nor modified.
        until("save") {
            // The saved file must have CRLF again, the endings of the original file, although the
            // text was typed with LF.
            Files.readString(home.resolve("notes.txt")) == "one\r\nTWO\r\nthree\r\n" &&
                ui.texts().none { it == text(Res.string.sftp_edit_saving) || it == text(Res.string.sftp_edit_modified) }
        }
        // Escape with the find bar open closes only the bar.
        ui.clickLast(text(Res.string.ftail_fkey_search))
        ui.waitFor(text(Res.string.sftp_edit_find))
        // A down and an up event together make one full Escape press.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_ESCAPE)) }
        until("find bar closed") { text(Res.string.sftp_edit_find) !in ui.texts() }
        // The editor and its text are still there, so only the find bar closed.
        ui.waitFor("one\nTWO\nthree\n")

        // The device's pane, taken to the served folder, lists notes.txt beside the remote pane's; a touch on
        // its name there picks it for View.
        ui.click(text(Res.string.ftail_fkey_quit))
        // The device's pane starts at user.home, shown as its canonical path, which the next two
        // steps click and then replace.
        val local = File(System.getProperty("user.home")).canonicalPath
        ui.click(local)
        // toRealPath gives the served folder with links resolved, the same form the pane shows for
        // its own path.
        ui.typeInto(local, home.toRealPath().toString())
        // Fires the IME action of the first node that has one, taken to be the path field, as
        // pressing Enter would.
        ui.nodes().first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!()
        until("local listing") { ui.texts().count { it == "notes.txt" } == 2 }
        // Sorted by x, the left match is taken as the device pane's row and the right one as the
        // remote pane's.
        val (mine, theirs) = with(ui) { nodes().filter { "notes.txt" in it.texts() } }.sortedBy { it.positionInRoot.x }
        // The remote pane's copy must be fully visible too, so the two panes sit side by side on
        // screen.
        ui.shown(theirs)
        ui.tap(mine)
        ui.click(ui.shown(text(Res.string.ftail_fkey_view)))
        ui.waitFor("one\nTWO\nthree\n")
    }

    private fun tunnelCarriesBytesWhileSwitchedOnAndStopsWhenOff() {
        val loopback = InetAddress.getLoopbackAddress()
        // Echo server on an ephemeral loopback port. Every connection copies its input back until
        // the client closes.
        val echo = ServerSocket(0, 50, loopback)
        thread(isDaemon = true) {
            while (true) {
                // accept throws once echo is closed at the end, which ends this daemon loop.
                val c = runCatching { echo.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { c.use { it.getInputStream().copyTo(it.getOutputStream()) } }
            }
        }
        // Asks the OS for a free port and releases it, so the tunnel can listen there.
        val port = ServerSocket(0, 50, loopback).use { it.localPort }
        ui.click(text(Res.string.nav_tab_more))
        ui.click(text(Res.string.more_port_forwarding))
        ui.click(ui.shown(text(Res.string.ports_new_tunnel)))
        // Form fields by index: 0 is the name, 2 the listening port, 3 the target address and 4
        // the echo server's port.
        ui.type(0, "echo")
        ui.type(2, port.toString())
        ui.type(3, "127.0.0.1")
        ui.type(4, echo.localPort.toString())
        ui.click(text(Res.string.ports_select_host))
        // The host list of the dropdown opens in a separate popup window, which clickInPopup
        // searches.
        ui.clickInPopup("box")
        // Saving goes by the tag, not a label.
        ui.clickTag("form.save")
        ui.click(text(Res.string.shell_tip_close))

        ui.shown("echo")
        ui.shown(text(Res.string.ports_status_stopped))
        // Flipped by touch on the switch row labelled "echo".
        ui.toggle("echo")
        until("tunnel on") { text(Res.string.ports_status_active) in ui.texts() }
        // Connects to the tunnel's local port. The 10 s read timeout makes a broken tunnel fail
        // the test instead of hanging it.
        Socket(loopback, port).use { s ->
            s.soTimeout = 10_000
            s.getOutputStream().write("ping\n".toByteArray())
            assertEquals("ping", s.getInputStream().bufferedReader().readLine())
        }
        ui.toggle("echo")
        until("tunnel off") { text(Res.string.ports_status_stopped) in ui.texts() }
        // With the tunnel off, nothing listens on the port any more, so the connect inside
        // runCatching has to fail.
        assertTrue(runCatching { Socket(loopback, port).close() }.isFailure)
        // Closing the echo socket also ends its accept thread.
        echo.close()
    }

    companion object {
        private lateinit var server: SshServer
        private lateinit var home: Path
        /** While set, the next directory read waits for it. */
        @Volatile private var held: CountDownLatch? = null

        @BeforeClass
        @JvmStatic
        fun startServer() {
            home = Files.createTempDirectory("files-home")
            // The seed uses CRLF endings, which the edit step expects back after saving.
            Files.writeString(home.resolve("notes.txt"), "one\r\ntwo\r\n")
            server = startTestSshServer().apply {
                subsystemFactories = listOf(SftpSubsystemFactory().apply {
                    addSftpEventListener(object : SftpEventListener {
                        override fun readingEntries(session: ServerSession, remoteHandle: String, localHandle: DirectoryHandle) {
                            // Takes the latch and clears held first, so only one directory read
                            // waits. After 20 seconds it goes on even without a countDown.
                            held?.also { held = null }?.await(20, TimeUnit.SECONDS)
                        }
                    })
                })
                // Maps the SFTP root onto home, so remote names resolve inside the temporary
                // folder.
                fileSystemFactory = VirtualFileSystemFactory(home)
                // Accepts every forwarding request, which the tunnel scenario needs.
                forwardingFilter = AcceptAllForwardingFilter.INSTANCE
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(true)
    }
}

/** Asserts that [node] is laid out with a width, wholly inside the window. */
fun ComposeDriver.shown(node: SemanticsNode) {
    // The width and bounds check runs against the root view of the activity's window.
    val view = root().view
    val at = node.positionInRoot
    // For example, a node at x=300 that is 120 wide fails in a view 400 wide, since 300 + 120 >
    // 400.
    assertTrue(
        "${node.texts()} at $at, ${node.size} in ${view.width}x${view.height}",
        node.size.width > 0 && at.x >= 0 && at.y >= 0 && at.x + node.size.width <= view.width && at.y + node.size.height <= view.height,
    )
}

/** Asserts that the first node showing [text] can be seen whole; returns [text]. */
fun ComposeDriver.shown(text: String): String {
    idle()
    // Takes the first node whose texts contain the string, and fails with every shown text when
    // none does.
    shown(nodes().firstOrNull { text in it.texts() } ?: error("no \"$text\" in ${texts()}"))
    return text
}

/** Moves one finger along [path] in the root view: down at the first point, up at the last. */
fun ComposeDriver.touch(path: List<Offset>) {
    idle()
    val view = root().view
    // Screen offset of the view, used to build raw coordinates.
    val screen = IntArray(2).also(view::getLocationOnScreen)
    val start = SystemClock.uptimeMillis()
    // A single pointer marked as a finger, shared by every event of the gesture.
    val finger = arrayOf(MotionEvent.PointerProperties().apply { toolType = MotionEvent.TOOL_TYPE_FINGER })
    path.forEachIndexed { i, point ->
        val action = when (i) {
            0 -> MotionEvent.ACTION_DOWN
            path.lastIndex -> MotionEvent.ACTION_UP
            else -> MotionEvent.ACTION_MOVE
        }
        // Coordinates are built in screen space, so the raw position matches a real touch.
        val at = arrayOf(MotionEvent.PointerCoords().apply { x = point.x + screen[0]; y = point.y + screen[1] })
        // Each event is 20 ms after the previous one, and all share the same down time.
        val event = MotionEvent.obtain(start, start + 20L * i, action, 1, finger, at, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
        // Shifting back by the screen offset leaves x and y local to the view while the raw values
        // stay on screen.
        event.offsetLocation(-screen[0].toFloat(), -screen[1].toFloat())
        view.dispatchTouchEvent(event)
        // The looper is idled after each event, so Compose handles it before the next one arrives.
        idle()
    }
}

/** Presses the middle of [node] with a touch, once it can be seen whole. */
fun ComposeDriver.tap(node: SemanticsNode) {
    shown(node)
    // Middle of the node in root coordinates, which touch takes as points in the view.
    val center = node.positionInRoot + Offset(node.size.width / 2f, node.size.height / 2f)
    touch(listOf(center, center))
}

/** Presses the first node showing [text] with a touch (rows that take pointer input, not clicks). */
fun ComposeDriver.tap(text: String) {
    idle()
    tap(nodes().first { text in it.texts() })
}

/** Flips the switch described as [label] with a touch. */
fun ComposeDriver.toggle(label: String) {
    idle()
    // Requires a toggleable state, so plain text carrying the same label is never tapped by
    // mistake.
    tap(nodes().first { label in it.texts() && it.config.getOrNull(SemanticsProperties.ToggleableState) != null })
}

/** Every semantics node of the newest popup window (a dropdown's menu), unmerged. */
fun ComposeDriver.popupNodes(): List<SemanticsNode> {
    idle()
    // Reads the private list of window root views in WindowManagerGlobal through reflection. The
    // last one is the most recently added window.
    val global = Class.forName("android.view.WindowManagerGlobal")
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }
        .get(global.getMethod("getInstance").invoke(null)) as List<*>
    // A depth-first search for the first Compose root under a window's view.
    fun find(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    // Fails with "no popup" when the newest window holds no Compose root.
    val popup = requireNotNull(find(views.last() as View)) { "no popup" }
    val all = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
    // Unmerged, so each text stays on its own node instead of being folded into a clickable
    // parent.
    walk(popup.semanticsOwner.unmergedRootSemanticsNode)
    return all
}

/** Clicks [text] in the newest popup window (a dropdown's menu). */
fun ComposeDriver.clickInPopup(text: String) {
    var node: SemanticsNode? = popupNodes().first { text in it.texts() }
    // Climbs from the text node to the nearest ancestor with a click action, because menu items
    // put the action on a wrapper.
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    requireNotNull(node) { "\"$text\" is not clickable" }.config[SemanticsActions.OnClick].action!!()
    idle()
}
