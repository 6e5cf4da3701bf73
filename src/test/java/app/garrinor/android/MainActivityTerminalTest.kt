/*
 * Drives MainActivity under Robolectric against an SSH server started once for the class. The
 * tests cover password and keyboard-interactive connects, host key changes, recording and
 * playback, broadcast, container shells, find, reverse search and the long-press copy menu. Every
 * test starts one activity through start(), which keeps the controller in activity so finish()
 * tears it down afterwards, then creates a vault and adds hosts before connecting. The helpers act
 * on the semantics tree: connect opens a host and fills the password sheet, typeLast writes into
 * the topmost text field and typeInTerminal feeds the terminal's keyboard field. Shell commands
 * use arithmetic such as $((40+2)), so the expected hi-42 appears only after the shell runs the
 * line, not when the input is just echoed.
 */
package app.garrinor.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_auth_interactive
import app.garrinor.ui.generated.resources.conn_container_browse
import app.garrinor.ui.generated.resources.conn_err_hostkey_changed
import app.garrinor.ui.generated.resources.conn_error_failed
import app.garrinor.ui.generated.resources.conn_protocol_container
import app.garrinor.ui.generated.resources.conn_save_changes
import app.garrinor.ui.generated.resources.lib_known_accept_new_key
import app.garrinor.ui.generated.resources.more_known_hosts
import app.garrinor.ui.generated.resources.nav_tab_hosts
import app.garrinor.ui.generated.resources.nav_tab_more
import app.garrinor.ui.generated.resources.nav_tab_sessions
import app.garrinor.ui.generated.resources.shell_connect
import app.garrinor.ui.generated.resources.shell_edit_host
import app.garrinor.ui.generated.resources.shell_kbdint_continue
import app.garrinor.ui.generated.resources.shell_tip_back
import app.garrinor.ui.generated.resources.shell_tip_play
import app.garrinor.ui.generated.resources.term_ai_dismiss
import app.garrinor.ui.generated.resources.term_broadcast_select_all
import app.garrinor.ui.generated.resources.term_broadcast_send
import app.garrinor.ui.generated.resources.term_broadcast_title
import app.garrinor.ui.generated.resources.term_disconnect
import app.garrinor.ui.generated.resources.term_header_back
import app.garrinor.ui.generated.resources.term_header_menu
import app.garrinor.ui.generated.resources.term_player_speed
import app.garrinor.ui.generated.resources.term_record_saved
import app.garrinor.ui.generated.resources.term_record_start
import app.garrinor.ui.generated.resources.term_record_stop
import app.garrinor.ui.generated.resources.terminal_copied
import app.garrinor.ui.generated.resources.terminal_reverse_search_prompt
import app.garrinor.ui.generated.resources.terminal_search_close
import app.garrinor.ui.generated.resources.terminal_search_counter
import app.garrinor.ui.session.startTestSshServer
import app.garrinor.ui.session.ttyShell
import app.garrinor.ui.terminal.CastPlayback
import app.garrinor.ui.terminal.TerminalMetrics
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.ServerSocket
import java.nio.file.Files
import java.security.KeyPairGenerator
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.apache.sshd.common.keyprovider.KeyPairProvider
import org.apache.sshd.server.SshServer
import org.apache.sshd.server.command.CommandFactory
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLooper

/** Sessions, the connection controller and the terminal, driven from MainActivity against a real SSH server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTerminalTest {
    @Before
    fun registerResources() {
        // Registers the Compose resources context provider, so text() and getString can read
        // strings under Robolectric.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "app.garrinor.resources.AndroidContextProvider")
    }

    /**
     * Holds the one running controller. The keyboard-interactive test replaces it after a restart,
     * so finish() always gets the latest activity.
     */
    private var activity: ActivityController<MainActivity>? = null

    @After
    fun finish() = finishAndIdle(activity)

    private fun start(): ComposeDriver = ComposeDriver(startMainActivity().also { activity = it }.get())

    /** Types [text] into the terminal's keyboard field, as the soft keyboard does. */
    private fun ComposeDriver.typeInTerminal(text: String) {
        // Idling first lets the terminal's keyboard field be composed before it is searched for.
        idle()
        // The keyboard field is the editable node whose text is just U+200B. Setting U+200B
        // followed by text makes the added characters read as typed input.
        val field = nodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "\u200B" }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString("\u200B$text"))
        idle()
    }

    /**
     * The root view's context is the activity itself, which the picker, content resolver and key
     * dispatch all need.
     */
    private fun ComposeDriver.activity(): Activity = root().view.context as Activity

    /** Answers the document picker the app opened with [uri]. */
    private fun ComposeDriver.answerPicker(uri: Uri) {
        // The picker's launch is waited for on the activity's shadow. Answering RESULT_OK with uri
        // as data makes the app read or write that uri.
        val shadow = shadowOf(activity())
        val asked = waitUntil("picker") { shadow.nextStartedActivityForResult }
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    /** Opens [host] from the Hosts tab and connects with [password] on the password sheet. */
    private fun ComposeDriver.connect(host: String, password: String) {
        // Tapping the host, then Connect, brings up the password sheet, which password() fills in.
        click(host)
        click(text(Res.string.shell_connect))
        password(password)
    }

    /** Enters [password] on the password sheet and connects. */
    private fun ComposeDriver.password(password: String) {
        // The password sheet sits on top, so its field is the last settable node. form.connect
        // submits it.
        typeLast(password)
        clickTag("form.connect")
    }

    /** Types [value] into the last text field on the screen (the one of the sheet on top). */
    private fun ComposeDriver.typeLast(value: String) {
        idle()
        // Works on the last node that accepts SetText, whether or not it looks like a text field,
        // which is why callers use it only while a sheet is on top.
        nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        idle()
    }

    @Test
    fun aPasswordConnectRunsATypedCommand() {
        val ui = start()
        ui.createVault()
        // The host has no stored password, so connect() answers the sheet with secret.
        ui.addSshHost("web", server.port, password = null)
        ui.connect("web", "secret")
        val terminal = ui.terminal()
        ui.typeInTerminal("echo hi-$((40+2))\n")
        // hi-42 appears only when the shell evaluates $((40+2)), so the echoed input alone does
        // not end the wait.
        ui.waitUntil("output") { terminal.text().takeIf { "hi-42" in it } }
    }

    @Test
    fun aRefusedSshConnectShowsItsOwnFailureNotMoshText() {
        // The system hands out a free port and use closes the socket at once, so nothing is
        // listening and the connect is refused.
        val port = ServerSocket(0).use { it.localPort }
        val ui = start()
        ui.createVault()
        ui.addSshHost("gone", port, password = null)
        ui.connect("gone", "secret")
        // Waits for the focused pane's controller to reach the Error state, then reads its
        // message.
        val error = ui.waitUntil("error") { ui.sessions().active?.focusedPane?.controller?.uiState as? ConnectionUiState.Error }
        val mosh = runBlocking { getString(Res.string.conn_error_failed) }
        // The controller's own message must be on screen, and no text may contain the generic
        // failure string held as mosh.
        assertTrue(ui.texts().toString(), error.message!! in ui.texts() && ui.texts().none { mosh in it })
    }

    @Test
    fun aChangedHostKeyIsRefusedUntilAcceptedInKnownHosts() {
        val ui = start()
        ui.createVault()
        ui.addSshHost("web", server.port, password = null)
        ui.connect("web", "secret")
        // The first connect records the server's current host key. The session is then closed from
        // the terminal menu.
        ui.terminal()
        ui.click(text(Res.string.term_header_menu))
        ui.click(text(Res.string.term_disconnect))
        val original = server.keyPairProvider
        // A new 256-bit EC key pair replaces the server's host key, so the next connect sees a key
        // different from the stored one.
        server.keyPairProvider = KeyPairProvider.wrap(KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair())
        try {
            ui.click(text(Res.string.shell_connect))
            ui.password("secret")
            // The changed-key error must show and the connect must not go through. The new key is
            // then accepted under More > Known hosts.
            ui.waitFor(text(Res.string.conn_err_hostkey_changed))
            ui.click(text(Res.string.nav_tab_more))
            ui.click(text(Res.string.more_known_hosts))
            ui.click(text(Res.string.lib_known_accept_new_key))
            ui.click(text(Res.string.shell_tip_back))
            ui.click(text(Res.string.nav_tab_hosts))
            // Back on Hosts, the same connect now reaches a terminal, proving the accepted key was
            // saved.
            ui.connect("web", "secret")
            ui.terminal()
        } finally {
            // The shared server gets its original key back even if the test fails, so the other
            // tests in the class still match the key they know.
            server.keyPairProvider = original
        }
    }

    @Test
    fun aRecordingIsSavedAndPlayedBack() {
        val ui = start()
        ui.createVault()
        ui.addSshHost("web", server.port, password = null)
        ui.connect("web", "secret")
        val terminal = ui.terminal()
        ui.click(text(Res.string.term_header_menu))
        // Recording starts before the command, so rec-42 goes into the recording.
        ui.click(text(Res.string.term_record_start))
        ui.typeInTerminal("echo rec-$((6*7))\n")
        ui.waitUntil("output") { terminal.text().takeIf { "rec-42" in it } }
        val saved = ByteArrayOutputStream()
        val resolver = shadowOf(ui.activity().contentResolver)
        val file = Uri.parse("content://docs/web.cast")
        // Writes to this content uri land in saved, which the stop step's save picker is answered
        // with.
        resolver.registerOutputStream(file, saved)
        ui.click(text(Res.string.term_header_menu))
        ui.click(text(Res.string.term_record_stop))
        ui.answerPicker(file)
        // "Saved" showing means the recording was written out. The notice is then dismissed.
        ui.waitFor(text(Res.string.term_record_saved))
        ui.click(text(Res.string.term_ai_dismiss))

        // The bytes just saved are served back from the same uri, so playback replays exactly what
        // was recorded.
        resolver.registerInputStream(file, ByteArrayInputStream(saved.toByteArray()))
        ui.click(text(Res.string.nav_tab_sessions))
        ui.click(text(Res.string.shell_tip_play))
        ui.answerPicker(file)
        // The playback object is read from what the activity holds once the picker is answered.
        val playback = ui.waitUntil("playback") { ui.held<CastPlayback>() }
        // Each screen row's cell texts are joined into a line until the replayed rec-42 appears.
        ui.waitUntil("replayed output") { playback.screen.joinToString("\n") { row -> row.joinToString("") { it.text } }.takeIf { "rec-42" in it } }
        // The speed control names the speed it plays at.
        val speed = runBlocking { getString(Res.string.term_player_speed, playback.speed) }
        // The speed label is built from the resource with the playback's own speed and must appear
        // in some content description.
        assertTrue(speed, ui.nodes().any { speed in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
    }

    @Test
    fun aBroadcastReachesTwoSessions() {
        val ui = start()
        ui.createVault()
        ui.addSshHost("web", server.port, password = null)
        // Two hosts on the same server, each connected in its own session.
        ui.addSshHost("db", server.port, password = null)
        ui.connect("web", "secret")
        val web = ui.terminal()
        // Two back steps lead from web's terminal to the Hosts list, where db is opened.
        ui.click(text(Res.string.term_header_back))
        ui.click(text(Res.string.term_header_back))
        ui.connect("db", "secret")
        val db = ui.terminal()
        ui.click(text(Res.string.term_header_menu))
        ui.click(text(Res.string.term_broadcast_title))
        ui.click(text(Res.string.term_broadcast_select_all))
        // After select-all, the broadcast command goes into the sheet's field on top, with no
        // newline; pressing send delivers it.
        ui.typeLast("echo all-$((1+1))")
        ui.click(text(Res.string.term_broadcast_send))
        ui.waitUntil("output on web") { web.text().takeIf { "all-2" in it } }
        // all-2 must show in both terminals, proving the one send reached both sessions.
        ui.waitUntil("output on db") { db.text().takeIf { "all-2" in it } }
    }

    @Test
    fun anInteractiveHostIsAskedForItsCodeAfterAnEditAndARestart() {
        var ui = start()
        ui.createVault()
        // The trailing block runs on the host form and picks keyboard-interactive authentication.
        ui.addSshHost("kbd", server.port, password = null) { click(text(Res.string.conn_auth_interactive)) }
        ui.click("kbd")
        ui.click(text(Res.string.shell_edit_host))
        // The host is opened for editing and saved with no changes, so the edit path must keep the
        // interactive choice.
        ui.click(text(Res.string.conn_save_changes))
        // The activity is finished and a new one started, so the choice must also come back from
        // the vault.
        finishAndIdle(activity)
        ui = start()
        // The restarted app opens locked. The vault password goes in the unlock form's first
        // field.
        ui.type(0, "correct horse battery")
        ui.clickTag("form.unlock")
        ui.click(ui.waitFor("kbd"))
        ui.click(text(Res.string.shell_connect))
        // The server's keyboard-interactive prompt, not the password sheet.
        ui.waitFor("Code: ")
        // The code goes in the prompt's field, the last one on screen, and continue sends it to
        // the server.
        ui.typeLast("123456")
        ui.click(text(Res.string.shell_kbdint_continue))
        val terminal = ui.terminal()
        ui.typeInTerminal("echo code-$((6*7))\n")
        // code-42 shows only after the shell runs the line, proving the login went through.
        ui.waitUntil("output") { terminal.text().takeIf { "code-42" in it } }
    }

    @Test
    fun aContainerHostOpensAShellInTheBrowsedContainer() {
        // A stand-in docker first on the PATH of the server's commands: it lists one container and
        // runs the shell it is given, saying which container it is in.
        val bin = Files.createTempDirectory("bin").toFile()
        // The script's ps branch prints one tab-separated line. Its exec branch prints inside-
        // plus its third argument, drops three arguments and runs the rest.
        File(bin, "docker").apply {
            writeText("#!/bin/sh\ncase \"\$1\" in\nps) printf 'box\\talpine\\tUp 2 minutes\\n' ;;\nexec) echo \"inside-\$3\"; shift 3; exec \"\$@\" ;;\nesac\n")
            setExecutable(true)
        }
        // Each exec request runs through /bin/sh -c with bin first on PATH, so the command's
        // docker resolves to the script.
        val docker = startTestSshServer().apply {
            commandFactory = CommandFactory { channel, command ->
                ttyShell("/bin/sh", "-c", "PATH=$bin:\$PATH; $command").createShell(channel)
            }
        }
        try {
            val ui = start()
            ui.createVault()
            // The form switches to container, browses the script's one container and picks its
            // row. The container field then holds box.
            ui.addSshHost("apps", docker.port) {
                click(text(Res.string.conn_protocol_container))
                click(text(Res.string.conn_container_browse))
                click(waitFor("box  alpine  Up 2 minutes"))
                assertTrue(nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "box" })
            }
            ui.click("apps")
            ui.click(text(Res.string.shell_connect))
            val terminal = ui.terminal()
            // inside-box means the shell was started through docker exec with box as the third
            // argument, which the script echoes back.
            ui.waitUntil("container shell") { terminal.text().takeIf { "inside-box" in it } }
            ui.typeInTerminal("echo in-$((6*7))\n")
            ui.waitUntil("output") { terminal.text().takeIf { "in-42" in it } }
        } finally {
            // The docker server and the temporary bin are removed even if the test fails.
            docker.stop(true)
            bin.deleteRecursively()
        }
    }

    @Test
    fun ctrlShiftFOnTheFocusedTerminalFindsAWordOfTheOutput() {
        val ui = start()
        ui.createVault()
        ui.addSshHost("web", server.port, password = null)
        ui.connect("web", "secret")
        // Output is waited for first, so the text to find is already on screen.
        val terminal = ui.terminal()
        ui.typeInTerminal("echo needle-$((1+1))\n")
        ui.waitUntil("output") { terminal.text().takeIf { "needle-2" in it } }
        // A hardware keyboard types into the focused terminal's keyboard field.
        ui.nodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "\u200B" }
            .config[SemanticsActions.RequestFocus].action!!()
        // The generic Ctrl and Shift flags are set along with the left-key flags, so both kinds of
        // modifier check see the chord.
        val meta = KeyEvent.META_CTRL_ON or KeyEvent.META_CTRL_LEFT_ON or KeyEvent.META_SHIFT_ON or KeyEvent.META_SHIFT_LEFT_ON
        // Down and up both go through the activity, as a hardware key press would reach the
        // focused field.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { ui.activity().dispatchKeyEvent(KeyEvent(0, 0, it, KeyEvent.KEYCODE_F, 0, meta)) }
        ui.idle()
        // The find bar holds the focus.
        ui.nodes().first { it.config.getOrNull(SemanticsProperties.Focused) == true && it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("needle-2"))
        // The counter text for match 1 of 1. Its showing means needle-2 was found once in the
        // output.
        val counter = runBlocking { getString(Res.string.terminal_search_counter, 1, 1) }
        ui.waitFor(counter)
        ui.click(text(Res.string.terminal_search_close))
        // After close, the counter must leave the screen.
        assertFalse(counter in ui.texts())
    }

    @Test
    fun theSoftKeyboardTypesIntoTheOpenReverseSearch() {
        val ui = start()
        ui.createVault()
        ui.addSshHost("web", server.port, password = null)
        ui.connect("web", "secret")
        ui.terminal()
        // Ctrl+R from a hardware keyboard on the keyboard field opens the search; the soft keyboard types its query.
        ui.nodes().first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "\u200B" }
            .config[SemanticsActions.RequestFocus].action!!()
        // Ctrl alone with R. The keyboard field already has focus from RequestFocus.
        val meta = KeyEvent.META_CTRL_ON or KeyEvent.META_CTRL_LEFT_ON
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { ui.activity().dispatchKeyEvent(KeyEvent(0, 0, it, KeyEvent.KEYCODE_R, 0, meta)) }
        // Typed through the keyboard field like soft keyboard input, which the open search must
        // take as its query.
        ui.typeInTerminal("hi")
        // The prompt built with hi must be on screen, showing the query reached the search instead
        // of the shell.
        val prompt = runBlocking { getString(Res.string.terminal_reverse_search_prompt, "hi") }
        assertTrue(ui.texts().toString(), prompt in ui.texts())
    }

    @Test
    fun copyInTheLongPressMenuShowsCopied() {
        val ui = start()
        ui.createVault()
        ui.addSshHost("web", server.port, password = null)
        ui.connect("web", "secret")
        val terminal = ui.terminal()
        ui.typeInTerminal("echo word-$((40+2))\n")
        // Empty cells become spaces, so each row string has one character per cell and the index
        // of an ASCII word equals its column.
        val rows = ui.waitUntil("output") { terminal.screen.map { row -> row.joinToString("") { it.text.ifEmpty { " " } } }.takeIf { it.any { "word-42" in it } } }
        // The finger goes on the word's first cell in the terminal (the focusable, unclickable node, 14 dp padded).
        val row = rows.indexOfFirst { "word-42" in it }
        // Cell width and height, in pixels, turn a column and row into an offset inside the
        // terminal.
        val cell = ui.held<TerminalMetrics>()!!
        // The terminal node is focusable but not clickable. For the word at column 5, row 2, with
        // 10 by 20 pixel cells and density 1, the touch lands at its top-left plus (14 + 55, 14 +
        // 50).
        val at = ui.nodes().first { it.config.getOrNull(SemanticsProperties.Focused) != null && it.config.getOrNull(SemanticsActions.OnClick) == null }
            .boundsInWindow.topLeft + Offset(14f, 14f) * ui.activity().resources.displayMetrics.density +
            Offset((rows[row].indexOf("word-42") + 0.5f) * cell.cellWidth, (row + 0.5f) * cell.cellHeight)
        // The down and up events share this down time, so together they make one gesture.
        val down = SystemClock.uptimeMillis()
        ui.root().view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        // Held past the long-press timeout, on the looper's clock and the real one.
        repeat(10) {
            // The real sleep moves the system uptime clock the gesture reads, and the looper idle
            // moves the scheduler's clock.
            Thread.sleep(100)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
        // The finger is lifted at the same point, with the current uptime as the event time.
        ui.root().view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0))
        ui.idle()
        // Copy in the floating menu the long press opened (the last window).
        val global = Class.forName("android.view.WindowManagerGlobal")
        val menu = (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>).last() as View
        // The Copy entry is found by the platform's own copy string inside the menu window.
        val copy = ArrayList<View>().also { menu.findViewsWithText(it, ui.activity().getString(android.R.string.copy), View.FIND_VIEWS_WITH_TEXT) }.first()
        // The text view may not take clicks itself, so the search climbs parents to the first one
        // with a click listener.
        generateSequence(copy) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The copied notice proves the menu's Copy reached the terminal.
        ui.waitFor(text(Res.string.terminal_copied))
    }

    companion object {
        /**
         * Started once for the class with a tty shell factory. The changed-key test swaps its host
         * key and must restore it for the others.
         */
        private lateinit var server: SshServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startTestSshServer().apply { shellFactory = ttyShell() }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(true)
    }
}
