package app.garrinor.android

import android.app.Activity
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.conn_auth_password_option
import app.garrinor.ui.generated.resources.conn_save
import app.garrinor.ui.generated.resources.nav_tab_more
import app.garrinor.ui.generated.resources.shell_create_vault
import app.garrinor.ui.generated.resources.shell_lock
import app.garrinor.ui.generated.resources.shell_no_recovery_ack
import app.garrinor.ui.generated.resources.shell_not_now
import app.garrinor.ui.generated.resources.shell_tip_add_pane
import app.garrinor.ui.generated.resources.sync_storage_local_title
import app.garrinor.ui.generated.resources.term_hosts_section
import app.garrinor.ui.generated.resources.term_launch_local_shell
import app.garrinor.ui.session.startTestSshServer
import org.apache.sshd.server.SshServer
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** MainActivity on a wide window: the desktop layout, its new-connection modal, split panes and local shell. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w900dp-h700dp")
class MainActivityDesktopTest {
    private lateinit var activity: Activity

    @Before
    fun registerResources() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "app.garrinor.resources.AndroidContextProvider")
    }

    /** Starts MainActivity and creates the vault; returns on the desktop workspace. */
    private fun start(): ComposeDriver {
        activity = startMainActivity().get()
        val ui = ComposeDriver(activity)
        ui.type(0, "correct horse battery")
        ui.type(1, "correct horse battery")
        ui.click(text(Res.string.shell_no_recovery_ack))
        ui.click(text(Res.string.shell_create_vault))
        val lock = text(Res.string.shell_lock)
        while (true) {
            when (val shown = ui.waitFor(lock, text(Res.string.sync_storage_local_title), text(Res.string.shell_not_now))) {
                lock -> return ui
                else -> ui.click(shown)
            }
        }
    }

    /** Types [chars] on a hardware keyboard. */
    private fun ComposeDriver.keys(chars: String) {
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(chars.toCharArray()).forEach { activity.dispatchKeyEvent(it) }
        idle()
    }

    /** Presses key [name] (`KEYCODE_`[name]) with [meta] held. */
    private fun ComposeDriver.press(name: String, meta: Int = 0) {
        val code = KeyEvent.keyCodeFromString("KEYCODE_$name")
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(0, 0, it, code, 0, meta)) }
        idle()
    }

    /** Clicks host [name] in the hosts sidebar (tab chips and pane headers show the name too). */
    private fun ComposeDriver.clickHost(name: String) {
        idle()
        val all = nodes()
        val from = all.indexOfFirst { node -> node.texts().any { it.equals(text(Res.string.term_hosts_section), ignoreCase = true) } }
        require(from >= 0) { "no hosts sidebar in ${texts()}" }
        var node = all.drop(from).firstOrNull { name in it.texts() }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        requireNotNull(node) { "no host $name in ${texts()}" }.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** One flow: in a second test of the same JVM the typed text no longer reaches the fields of a new start. */
    @Test
    fun aWideWindowShowsTheDesktopLayoutRunsTheLocalShellAndSplitsAnSshHostIntoTwoSessions() {
        val ui = start()
        val shown = ui.texts()
        assertFalse(shown.toString(), text(Res.string.nav_tab_more) in shown)
        assertFalse("unformatted text: $shown", shown.any { "%1\$s" in it })

        ui.click(text(Res.string.term_launch_local_shell))
        val shell = ui.terminal()
        ui.keys("echo hi-\$((40+2))")
        ui.press("ENTER")
        ui.waitUntil("echo output") { shell.text().takeIf { "hi-42" in it } }
        // Ctrl+R searches the history; Enter puts the found command on the line, as its prompt says.
        ui.press("R", KeyEvent.META_CTRL_ON or KeyEvent.META_CTRL_LEFT_ON)
        ui.keys("hi-")
        val prompt = "(reverse-i-search)`hi-' — type to search history, Enter puts it on the line, Esc cancels"
        assertTrue(ui.texts().toString(), prompt in ui.texts())
        ui.press("ENTER")
        ui.waitUntil("the command on the line") { shell.text().trimEnd().takeIf { it.endsWith("echo hi-\$((40+2))") } }

        // The new-connection modal opens on Ctrl+T (the terminal holds the keyboard focus).
        ui.press("T", KeyEvent.META_CTRL_ON or KeyEvent.META_CTRL_LEFT_ON)
        ui.click(text(Res.string.conn_auth_password_option))
        // The modal's fields run name, address, port (prefilled 22), user, password.
        val port = ui.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .indexOfFirst { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "22" }
        listOf("web", "127.0.0.1", server.port.toString(), "alice", "secret").forEachIndexed { i, value -> ui.type(port - 2 + i, value) }
        ui.click(text(Res.string.conn_save))
        ui.clickHost("web")
        ui.terminal()
        ui.click(text(Res.string.shell_tip_add_pane))
        ui.clickHost("web")
        val panes = ui.waitUntil("two live panes") {
            ui.sessions().active?.panes?.takeIf { p -> p.size == 2 && p.all { it.controller.uiState is ConnectionUiState.Connected } }
        }
        assertEquals(listOf("web", "web"), panes.map { it.title })
        assertEquals(2, ui.sessions().tabs.size)
    }

    companion object {
        private lateinit var server: SshServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startTestSshServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(true)
    }
}
