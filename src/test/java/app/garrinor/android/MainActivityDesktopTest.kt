/*
 * Robolectric tests that launch MainActivity in a 900 by 700 dp window and drive its Compose UI
 * through ComposeDriver. They create the vault, open the local shell, add SSH hosts aimed at an
 * SSH server started once for the whole class, and send key and mouse events directly to the
 * activity. UI labels are matched through the app's own string resources, so the assertions follow
 * whatever text those resources hold. Most tests reach the workspace through start(), build on
 * helpers such as addHost, shellShowing and webRunning, and are cleaned up by close() after each
 * test.
 */
package app.garrinor.android

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.garrinor.shared.terminal.MouseTracking
import app.garrinor.stubs.aiserver.AiServer
import app.garrinor.ui.app.UiTags
import app.garrinor.ui.connection.ConnectionUiState
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.assistant_title
import app.garrinor.ui.generated.resources.conn_auth_password_option
import app.garrinor.ui.generated.resources.conn_duplicate_name
import app.garrinor.ui.generated.resources.conn_group_delete
import app.garrinor.ui.generated.resources.conn_group_new_title
import app.garrinor.ui.generated.resources.conn_import_action
import app.garrinor.ui.generated.resources.conn_import_button
import app.garrinor.ui.generated.resources.conn_rdp_import_action
import app.garrinor.ui.generated.resources.conn_rdp_import_button
import app.garrinor.ui.generated.resources.conn_save
import app.garrinor.ui.generated.resources.conn_save_changes
import app.garrinor.ui.generated.resources.lib_snippets_press_keys
import app.garrinor.ui.generated.resources.lib_snippets_shortcut_conflict
import app.garrinor.ui.generated.resources.lib_snippets_shortcut_reserved
import app.garrinor.ui.generated.resources.lib_snippets_shortcut_unset
import app.garrinor.ui.generated.resources.nav_tab_more
import app.garrinor.ui.generated.resources.settings_ai_provider_byok
import app.garrinor.ui.generated.resources.settings_update_status
import app.garrinor.ui.generated.resources.shell_create_vault
import app.garrinor.ui.generated.resources.shell_delete
import app.garrinor.ui.generated.resources.shell_lock
import app.garrinor.ui.generated.resources.shell_no_recovery_ack
import app.garrinor.ui.generated.resources.shell_not_now
import app.garrinor.ui.generated.resources.shell_settings
import app.garrinor.ui.generated.resources.shell_tip_add_pane
import app.garrinor.ui.generated.resources.shell_tip_close
import app.garrinor.ui.generated.resources.shell_tip_more_actions
import app.garrinor.ui.generated.resources.shtail_group_collapse
import app.garrinor.ui.generated.resources.shtail_group_rename
import app.garrinor.ui.generated.resources.shtail_nav_ai
import app.garrinor.ui.generated.resources.shtail_nav_trash
import app.garrinor.ui.generated.resources.shtail_ungrouped
import app.garrinor.ui.generated.resources.sync_storage_local_title
import app.garrinor.ui.generated.resources.term_broadcast_none
import app.garrinor.ui.generated.resources.term_broadcast_title
import app.garrinor.ui.generated.resources.term_hosts_section
import app.garrinor.ui.generated.resources.term_launch_local_shell
import app.garrinor.ui.generated.resources.term_menu_delete
import app.garrinor.ui.generated.resources.term_menu_duplicate
import app.garrinor.ui.generated.resources.term_menu_edit
import app.garrinor.ui.generated.resources.term_no_snippets_yet
import app.garrinor.ui.generated.resources.term_recent_section
import app.garrinor.ui.generated.resources.terminal_search_counter
import app.garrinor.ui.session.SessionView
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.session.startTestSshServer
import app.garrinor.ui.session.ttyShell
import app.garrinor.ui.terminal.TerminalMetrics
import app.garrinor.ui.terminal.TerminalScreenState
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.apache.sshd.server.SshServer
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** MainActivity on a wide window: the desktop layout, its new-connection modal, split panes, local shell, snippet library and keyboard. */
@OptIn(InternalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w900dp-h700dp")
class MainActivityDesktopTest {
    /**
     * Assigned by launch(); every test launches at least once before close() reads it.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: Activity

    @Before
    fun registerResources() {
        // Registers the resource provider under its authority so the app's string resources can be
        // read in Robolectric. The recomposer factory below is set before any activity is
        // launched, so the activity's window picks it up.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "app.garrinor.resources.AndroidContextProvider")
        // As in the files test: a popup's endless frame loop ends, so the looper goes idle while it is open.
        WindowRecomposerPolicy.setFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                // Any infinite animation block is cancelled at once instead of being run.
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = throw CancellationException()
            })
        }
    }

    /** Closes the sessions and the activity and runs the frames still due, so the next test's screen still updates. */
    @After
    fun close() {
        // Sessions are disconnected before the activity finishes. The safe call handles a test
        // that never opened any session.
        ComposeDriver(activity).held<SessionsController>()?.disconnectAll()
        finishAndIdle(controller)
    }

    /** Starts MainActivity (again, over the same files dir). */
    private fun launch(): ComposeDriver {
        // Each call replaces both controller and activity, so after a relaunch close() finishes
        // the latest activity.
        controller = startMainActivity()
        activity = controller.get()
        return ComposeDriver(activity)
    }

    /** Starts MainActivity and creates the vault; returns on the desktop workspace. */
    private fun start(): ComposeDriver {
        // The same password goes into the first two text fields before the no-recovery
        // acknowledgement and the create button.
        val ui = launch()
        ui.type(0, "correct horse battery")
        ui.type(1, "correct horse battery")
        ui.click(text(Res.string.shell_no_recovery_ack))
        ui.click(text(Res.string.shell_create_vault))
        val lock = text(Res.string.shell_lock)
        // waitFor returns whichever of the three texts appears first. The sync storage choice and
        // "not now" are clicked through, in any order and as often as they appear, until the lock
        // button shows that the workspace is open.
        while (true) {
            when (val shown = ui.waitFor(lock, text(Res.string.sync_storage_local_title), text(Res.string.shell_not_now))) {
                lock -> return ui
                else -> ui.click(shown)
            }
        }
    }

    /** Starts on the desktop workspace with the local shell open and SSH host [name] added. */
    private fun startWithHost(name: String) = start().apply {
        // The local shell opens first so that a terminal holds the keyboard focus, which addHost
        // needs for Ctrl+T.
        click(text(Res.string.term_launch_local_shell))
        terminal()
        addHost(name)
    }

    /** Types [chars] on a hardware keyboard. */
    private fun ComposeDriver.keys(chars: String) {
        // The virtual keyboard map turns each character into its key events, adding shift presses
        // where the character needs them.
        KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(chars.toCharArray()).forEach { activity.dispatchKeyEvent(it) }
        idle()
    }

    /** Presses key [name] (`KEYCODE_`[name]) with [meta] held. */
    private fun ComposeDriver.press(name: String, meta: Int = 0) {
        // For example "T" gives KEYCODE_T and "ENTER" gives KEYCODE_ENTER.
        val code = KeyEvent.keyCodeFromString("KEYCODE_$name")
        // A down and then an up event, both with the same meta state and zero timestamps.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { activity.dispatchKeyEvent(KeyEvent(0, 0, it, code, 0, meta)) }
        idle()
    }

    /** The nodes of the hosts sidebar from its Hosts title on. */
    private fun ComposeDriver.sidebar(): List<SemanticsNode> {
        // Idles first, so the nodes reflect the last action.
        idle()
        val all = nodes()
        // Matched ignoring case. Everything before the heading is dropped, including the Recent
        // section above it, so later lookups only find rows in the host list.
        val from = all.indexOfFirst { node -> node.texts().any { it.equals(text(Res.string.term_hosts_section), ignoreCase = true) } }
        require(from >= 0) { "no hosts sidebar in ${texts()}" }
        return all.drop(from)
    }

    /** Where host or folder [name] shows in the hosts sidebar. */
    private fun ComposeDriver.sidebarBounds(name: String) =
        requireNotNull(sidebar().firstOrNull { name in it.texts() }) { "no $name in ${texts()}" }.boundsInRoot

    /** Clicks host [name] in the hosts sidebar (tab chips and pane headers show the name too). */
    private fun ComposeDriver.clickHost(name: String) {
        var node = sidebar().firstOrNull { name in it.texts() }
        // Climbs from the node that shows the text to the nearest ancestor that has a click
        // action, then calls that action directly instead of sending a touch.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        requireNotNull(node) { "no host $name in ${texts()}" }.config[SemanticsActions.OnClick].action!!()
        idle()
    }

    /** Picks [item] in the ⋮ menu of host [name] in the hosts sidebar. */
    private fun ComposeDriver.hostMenu(name: String, item: String) {
        // Takes the first "more actions" button after the host's name in the tree, which is
        // assumed to be that host's own menu button.
        sidebar().dropWhile { name !in it.texts() }.first { text(Res.string.shell_tip_more_actions) in it.texts() }
            .config[SemanticsActions.OnClick].action!!()
        idle()
        // The menu opens in a popup, so the item is clicked there.
        clickInPopup(item)
    }

    /** Long-presses host [name] in the hosts sidebar and drags it to height [toY]. */
    private fun ComposeDriver.dragHost(name: String, toY: Float) {
        // Every event shares the down time. The first 8 px move starts the drag before the jump to
        // toY.
        val from = sidebarBounds(name).center
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to from.y, MotionEvent.ACTION_MOVE to from.y + 8f, MotionEvent.ACTION_MOVE to toY, MotionEvent.ACTION_UP to toY)
            .forEachIndexed { i, (action, at) ->
                root().view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, from.x, at, 0))
                // The press is held past the long-press timeout, on the looper's clock and the real one, before it moves.
                if (i == 0) repeat(10) {
                    // Ten rounds of 100 ms, about one second on both clocks.
                    Thread.sleep(100)
                    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
                }
                idle()
            }
    }

    /** Adds SSH host [name] for the test server through the new-connection modal (Ctrl+T; a terminal holds the keyboard focus). */
    private fun ComposeDriver.addHost(name: String) {
        // Ctrl+T opens the new-connection modal.
        press("T", CTRL)
        // Password authentication makes the password field appear.
        click(text(Res.string.conn_auth_password_option))
        // The modal's fields run name, address, port (prefilled 22), user, password.
        val port = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            .indexOfFirst { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "22" }
        // The fields are found relative to the port field. If the port field is the fifth editable
        // field (index 4), name is at 2, address at 3, port at 4 (typed over the prefilled 22 with
        // the test server's port), user at 5 and password at 6.
        listOf(name, "127.0.0.1", server.port.toString(), "alice", "secret").forEachIndexed { i, value -> type(port - 2 + i, value) }
        click(text(Res.string.conn_save))
    }

    @Test
    fun aWideWindowShowsTheDesktopLayoutRunsTheLocalShellAndSplitsAnSshHostIntoTwoSessions() {
        val ui = start()
        val shown = ui.texts()
        // The wide layout has no "More" navigation tab.
        assertFalse(shown.toString(), text(Res.string.nav_tab_more) in shown)
        // Catches any resource shown without its argument filled in.
        assertFalse("unformatted text: $shown", shown.any { "%1\$s" in it })

        ui.click(text(Res.string.term_launch_local_shell))
        val shell = ui.terminal()
        // The shell expands $((40+2)), so seeing "hi-42" proves the command ran, because the typed
        // text only contains the expression.
        ui.keys("echo hi-\$((40+2))")
        ui.press("ENTER")
        ui.waitUntil("echo output") { shell.text().takeIf { "hi-42" in it } }
        // Ctrl+R searches the history; Enter puts the found command on the line, as its prompt says.
        ui.press("R", KeyEvent.META_CTRL_ON or KeyEvent.META_CTRL_LEFT_ON)
        ui.keys("hi-")
        val prompt = "(reverse-i-search)`hi-' — type to search history, Enter puts it on the line, Esc cancels"
        assertTrue(ui.texts().toString(), prompt in ui.texts())
        ui.press("ENTER")
        // After Enter, the found command sits on the prompt line without running again, so the
        // test checks the line's end instead of waiting for new output.
        ui.waitUntil("the command on the line") { shell.text().trimEnd().takeIf { it.endsWith("echo hi-\$((40+2))") } }

        ui.addHost("web")
        ui.clickHost("web")
        ui.terminal()
        // After adding a pane, clicking the host again opens it in the new pane.
        ui.click(text(Res.string.shell_tip_add_pane))
        ui.clickHost("web")
        // Waits until both panes are connected, not just created.
        val panes = ui.waitUntil("two live panes") {
            ui.sessions().active?.panes?.takeIf { p -> p.size == 2 && p.all { it.controller.uiState is ConnectionUiState.Connected } }
        }
        assertEquals(listOf("web", "web"), panes.map { it.title })
        // Two tabs: the local shell and the split web session.
        assertEquals(2, ui.sessions().tabs.size)
    }

    @Test
    fun aShortcutSetInTheSnippetEditorRunsItsSnippetInTheSessionAndATakenOneIsRefused() {
        val ui = start()
        ui.click(text(Res.string.term_launch_local_shell))
        ui.terminal()
        ui.addHost("box")
        ui.clickHost("box")
        val box = ui.waitUntil("box session") {
            ui.sessions().active?.focusedPane?.takeIf { it.title == "box" && it.controller.uiState is ConnectionUiState.Connected }
        }

        ui.clickTag("nav.snippets")
        ui.clickTag("nav.newSnippet")
        // The second and third text fields hold the snippet's name and command.
        ui.type(1, "hot")
        ui.type(2, "echo hot-\$((6*7))")
        ui.click(text(Res.string.lib_snippets_shortcut_unset))
        // Records Ctrl+Shift+K as the shortcut.
        ui.press("K", CTRL or SHIFT)
        // The key's name as the platform gives it (Robolectric has no names: the key code).
        val keys = "Ctrl+Shift+" + KeyEvent.keyCodeToString(KeyEvent.KEYCODE_K).removePrefix("KEYCODE_")
        assertTrue(ui.texts().toString(), keys in ui.texts())
        // Saves the first snippet with the shortcut.
        ui.clickTag("form.save")

        ui.clickTag("nav.newSnippet")
        ui.type(1, "other")
        ui.type(2, "uptime")
        ui.click(text(Res.string.lib_snippets_shortcut_unset))
        // The same combination on a second snippet is refused as already taken.
        ui.press("K", CTRL or SHIFT)
        ui.waitFor(text(Res.string.lib_snippets_shortcut_conflict))
        // The terminal's find and paste keys are refused as well, so the shortcut stays unset below.
        ui.press("F", CTRL or SHIFT)
        ui.press("V", CTRL or SHIFT)
        // Ctrl+T is another key the app keeps for itself.
        ui.press("T", CTRL)
        ui.waitFor(text(Res.string.lib_snippets_shortcut_reserved))
        // The editor still asks for keys, and the refused combination was not taken.
        assertTrue(text(Res.string.lib_snippets_press_keys) in ui.texts() && keys !in ui.texts())

        ui.clickTag("nav.terminal")
        // Back on the terminal, the shortcut runs the first snippet in the focused box session,
        // and the output appears over SSH.
        ui.press("K", CTRL or SHIFT)
        ui.waitUntil("snippet output") { (box.controller.uiState as? ConnectionUiState.Connected)?.terminal?.text()?.takeIf { "hot-42" in it } }
    }

    @Test
    fun foldedSnippetTagsAreKeptAcrossARestart() {
        var ui = start()
        ui.clickTag("nav.snippets")
        // Each tag gets one snippet, so each group header shows a count of 1.
        for (tag in listOf("web", "db")) {
            ui.clickTag("nav.newSnippet")
            ui.type(1, "$tag-check")
            ui.type(2, "true")
            // The fourth field holds the snippet's tag.
            ui.type(3, tag)
            ui.clickTag("form.save")
        }
        // The group header: the tag beside its snippet count.
        with(ui) { nodes().first { n -> "web" in n.texts() && n.parent!!.children.any { "1" in it.texts() } } }
            .parent!!.config[SemanticsActions.OnClick].action!!()
        // Folding web hides only its own snippet.
        assertTrue(ui.texts().toString(), "web-check" !in ui.texts() && "db-check" in ui.texts())
        // The first activity is finished before the relaunch.
        finishAndIdle(controller)

        // The relaunch uses the same files, so the vault already exists and only needs unlocking.
        ui = launch()
        ui.type(0, "correct horse battery")
        ui.clickTag("form.unlock")
        ui.waitFor(text(Res.string.shell_lock))
        ui.clickTag("nav.snippets")
        // The fold was read back from storage after the restart.
        assertTrue(ui.texts().toString(), "web-check" !in ui.texts() && "db-check" in ui.texts())
    }


    @Test
    fun aSidebarHostIsEditedDuplicatedDraggedAboveTheOriginalAndDeletedToTheTrash() {
        val ui = startWithHost("web")
        ui.hostMenu("web", text(Res.string.term_menu_edit))
        // Replaces the name "web" with "www" in the edit form.
        ui.typeInto("web", "www")
        ui.click(text(Res.string.conn_save_changes))
        ui.hostMenu("www", text(Res.string.term_menu_duplicate))
        ui.click(text(Res.string.conn_save))
        // The name the app gives the copy, built from the same resource.
        val copy = runBlocking { getString(Res.string.conn_duplicate_name, "www") }
        // Dropping 2 px below www's top edge places the copy above the original.
        ui.dragHost(copy, ui.sidebarBounds("www").top + 2f)
        assertTrue(ui.sidebarBounds(copy).top < ui.sidebarBounds("www").top)
        ui.hostMenu("www", text(Res.string.term_menu_delete))
        // The delete label appears in both the menu and the dialog; the last one is the dialog's
        // confirm button.
        ui.clickLast(text(Res.string.shell_delete))
        assertFalse("www" in ui.texts())
        ui.click(text(Res.string.shell_settings))
        ui.click(text(Res.string.shtail_nav_trash))
        // The deleted host appears in the settings trash.
        assertTrue(ui.texts().toString(), "www" in ui.texts())
    }

    @Test
    fun aSidebarGroupIsCreatedTakesADraggedHostIsRenamedFoldedAndDeleted() {
        val ui = startWithHost("web")
        ui.click(text(Res.string.conn_group_new_title))
        // Create stays disabled until the group has a name.
        assertTrue(ui.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "form.save" }.config.contains(SemanticsProperties.Disabled))
        // An empty string picks the group's empty name field.
        ui.typeInto("", "lab")
        ui.clickTag("form.save")
        // Dropping the host on the group's header moves it into the group.
        ui.dragHost("web", ui.sidebarBounds("lab").center.y)
        // The ungrouped heading disappears once no host is left outside a group.
        assertTrue(ui.sidebarBounds("web").top > ui.sidebarBounds("lab").top && text(Res.string.shtail_ungrouped) !in ui.texts())
        ui.click(text(Res.string.shtail_group_rename))
        ui.typeInto("lab", "ops")
        ui.clickTag("form.save")
        // Folding hides the host inside the group.
        ui.click(text(Res.string.shtail_group_collapse))
        assertTrue(ui.texts().toString(), "ops" in ui.texts() && "web" !in ui.texts())
        ui.click(text(Res.string.shtail_group_rename))
        // Deleting the group keeps its host, which then shows under the ungrouped heading.
        ui.click(text(Res.string.conn_group_delete))
        assertTrue(ui.texts().toString(), "ops" !in ui.texts() && ui.sidebarBounds("web").top > ui.sidebarBounds(text(Res.string.shtail_ungrouped)).top)
    }

    @Test
    fun aConnectedHostIsListedUnderRecentAboveTheHosts() {
        val ui = startWithHost("web")
        ui.clickHost("web")
        ui.terminal()
        val all = ui.nodes()
        // Finds the Recent heading, ignoring case, in the whole tree.
        val recent = all.indexOfFirst { with(ui) { it.texts() }.any { t -> t.equals(text(Res.string.term_recent_section), ignoreCase = true) } }
        val row = all.drop(recent).first { with(ui) { "web" in it.texts() } }.boundsInRoot
        // The web row lies below the Recent heading and above the first node of the hosts sidebar.
        assertTrue(all[recent].boundsInRoot.bottom <= row.top && row.bottom <= ui.sidebar().first().boundsInRoot.top)
    }

    @Test
    fun anSshConfigAndAnRdpFileAreImportedFromTheSidebarThroughTheDocumentPicker() {
        val ui = start()
        // Clicks the action, takes the picker intent the activity started, returns the file as its
        // result, and confirms the import.
        fun import(action: StringResource, file: File, confirm: String) {
            ui.click(text(action))
            val picker = ui.waitUntil("picker") { shadowOf(activity).nextStartedActivityForResult?.intent }
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            ui.click(ui.waitFor(confirm))
        }
        // A config with one host, alpha.
        val config = File(activity.cacheDir, "ssh_config").apply { writeText("Host alpha\n  HostName 10.0.0.1\n") }
        import(Res.string.conn_import_action, config, runBlocking { getString(Res.string.conn_import_button, 1) })
        ui.sidebarBounds("alpha")
        // The RDP import is on the remote desktops page.
        ui.clickTag("nav.remotedesktops")
        // The RDP file uses CRLF line endings.
        val rdp = File(activity.cacheDir, "lab.rdp").apply { writeText("full address:s:10.0.0.5\r\nusername:s:bob\r\n") }
        import(Res.string.conn_rdp_import_action, rdp, text(Res.string.conn_rdp_import_button))
        ui.sidebarBounds("lab")
    }

    @Test
    fun aNewerReleaseShowsInTheStatusBarUntilItIsDismissed() {
        // A local feed server that reports release 9.1.0. It is closed at the end of the block.
        AiServer().apply { release = "9.1.0" }.use { feed ->
            File(RuntimeEnvironment.getApplication().filesDir, "update_feed_url").writeText(feed.url("/latest.json"))
            val ui = start()
            val notice = ui.waitFor(runBlocking { getString(Res.string.settings_update_status, "9.1.0") })
            val nodes = ui.nodes().dropWhile { with(ui) { notice !in it.texts() } }
            // In the status bar along the window's bottom edge.
            assertTrue(nodes.first().boundsInRoot.top >= ui.root().view.height - 24 * activity.resources.displayMetrics.density)
            // The first close button after the notice in the tree dismisses it.
            nodes.first { with(ui) { text(Res.string.shell_tip_close) in it.texts() } }.config[SemanticsActions.OnClick].action!!()
            assertFalse(notice in ui.texts())
        }
    }

    /** Opens the local shell and echoes [word]`-42` in it; returns its terminal once that is shown. */
    private fun ComposeDriver.shellShowing(word: String) = run {
        // Like the first test, the arithmetic makes the output differ from the typed command.
        click(text(Res.string.term_launch_local_shell))
        val shell = terminal()
        keys("echo $word-\$((40+2))")
        press("ENTER")
        waitUntil("echo output") { shell.takeIf { "$word-42" in it.text() } }
    }

    @Test
    fun broadcastAfterTheOnlyShellEndedShowsThatNoPaneIsConnected() {
        val ui = start()
        ui.shellShowing("bye")
        ui.keys("exit")
        ui.press("ENTER")
        // Waits until the single pane reports that it is disconnected.
        ui.waitUntil("shell ended") { ui.sessions().active?.panes?.singleOrNull()?.controller?.uiState as? ConnectionUiState.Disconnected }
        // A click on the ended terminal gives it the keyboard again.
        val inside = Offset(activity.window.decorView.width * 0.6f, activity.window.decorView.height * 0.4f)
        ui.mouse(MotionEvent.ACTION_DOWN, inside, MotionEvent.BUTTON_PRIMARY)
        ui.mouse(MotionEvent.ACTION_UP, inside)
        // Ctrl+Shift+B opens the broadcast panel.
        ui.press("B", CTRL or SHIFT)
        assertTrue(text(Res.string.term_broadcast_none) in ui.texts())
        // The panel still answers: Escape closes it.
        ui.press("ESCAPE")
        assertFalse(text(Res.string.term_broadcast_none) in ui.texts())
    }

    @Test
    fun ctrlShiftFOnTheTerminalFindsAWordOfItsOutputAndEscapeClosesTheFindBar() {
        val ui = start()
        ui.shellShowing("needle")
        ui.press("F", CTRL or SHIFT)
        // The find bar holds the focus: the word is typed into it.
        ui.keys("needle-42")
        // The counter formatted with 1 and 1. There is only one match because the command line
        // holds the unexpanded expression, not "needle-42".
        val counter = runBlocking { getString(Res.string.terminal_search_counter, 1, 1) }
        ui.waitFor(counter)
        ui.press("ESCAPE")
        assertFalse(counter in ui.texts())
    }

    @Test
    fun theListedShortcutsActOnTheFocusedTerminal() {
        // The assistant shortcut below needs a configured provider.
        val ui = start()
        // An AI provider, so the assistant has a panel.
        ui.click(text(Res.string.shell_settings))
        ui.click(text(Res.string.shtail_nav_ai))
        ui.click(text(Res.string.settings_ai_provider_byok))
        ui.clickTag("nav.settings.close")
        ui.shellShowing("rec")

        // Ctrl+Shift+R starts a recording and stops it: the stopped recording asks where to save it.
        ui.press("R", CTRL or SHIFT)
        ui.keys("echo recorded")
        ui.press("ENTER")
        ui.press("R", CTRL or SHIFT)
        // Stopping the recording starts a save picker activity.
        assertNotNull(ui.waitUntil("save picker") { shadowOf(activity).nextStartedActivityForResult })

        ui.press("B", CTRL or SHIFT)
        assertTrue(text(Res.string.term_broadcast_title) in ui.texts())
        ui.press("ESCAPE")
        // With no snippets saved, Ctrl+Shift+S opens a popup that says so.
        ui.press("S", CTRL or SHIFT)
        assertTrue(text(Res.string.term_no_snippets_yet) in ui.popupNodes().flatMap { with(ui) { it.texts() } })
        ui.press("A", CTRL or SHIFT)
        assertTrue(text(Res.string.assistant_title) in ui.texts())
        // Ctrl+Shift+O opens the SFTP screen, found by its tag.
        ui.press("O", CTRL or SHIFT)
        assertTrue(ui.nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == UiTags.screen(SessionView.Sftp) })
    }

    @Test
    fun ctrlShiftVShiftInsertAndAMiddleClickPasteTheClipboardIntoTheShell() {
        val ui = start()
        val shell = ui.shellShowing("ready")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        fun pasted(command: String, word: String, paste: () -> Unit) {
            // The trailing newline makes the pasted command run once it is pasted.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, "$command\n"))
            paste()
            ui.waitUntil(word) { shell.text().takeIf { word in it } }
        }
        // The shell expands $((0+1)), so "one-1" appears only as output.
        pasted("echo one-$((0+1))", "one-1") { ui.press("V", CTRL or SHIFT) }
        pasted("echo two-$((1+1))", "two-2") { ui.press("INSERT", KeyEvent.META_SHIFT_ON or KeyEvent.META_SHIFT_LEFT_ON) }
        pasted("echo three-$((1+2))", "three-3") {
            // A middle click at the centre of the focused node pastes the clipboard.
            val at = ui.nodes().first { it.config.getOrNull(SemanticsProperties.Focused) == true }.boundsInWindow.center
            ui.mouse(MotionEvent.ACTION_DOWN, at, MotionEvent.BUTTON_TERTIARY)
            ui.mouse(MotionEvent.ACTION_UP, at)
        }
    }

    /** Sends a mouse [action] at window point [at] with [buttons] down and [meta] keys held. */
    private fun ComposeDriver.mouse(action: Int, at: Offset, buttons: Int = 0, meta: Int = 0) {
        val now = SystemClock.uptimeMillis()
        // A mouse pointer from a mouse source, so the app can tell it apart from a finger.
        val pointer = MotionEvent.PointerProperties().apply { id = 0; toolType = MotionEvent.TOOL_TYPE_MOUSE }
        val coords = MotionEvent.PointerCoords().apply { x = at.x; y = at.y }
        val event = MotionEvent.obtain(now, now, action, 1, arrayOf(pointer), arrayOf(coords), meta, buttons, 1f, 1f, 0, 0, InputDevice.SOURCE_MOUSE, 0)
        // Hover moves go through generic motion dispatch; presses, moves and releases go through
        // touch dispatch.
        if (action == MotionEvent.ACTION_HOVER_MOVE) activity.dispatchGenericMotionEvent(event) else activity.dispatchTouchEvent(event)
        idle()
    }

    /** Opens a session on the test server (after the local shell, so a terminal holds the focus for Ctrl+T) and runs [command] in it. */
    private fun ComposeDriver.webRunning(command: String): TerminalScreenState {
        click(text(Res.string.term_launch_local_shell))
        // A terminal must hold the focus first, for the Ctrl+T in addHost.
        terminal()
        addHost("web")
        clickHost("web")
        // Waits for the connected web pane and returns its terminal screen.
        val web = waitUntil("web session") {
            (sessions().active?.focusedPane?.takeIf { it.title == "web" }?.controller?.uiState as? ConnectionUiState.Connected)?.terminal
        }
        keys(command)
        press("ENTER")
        return web
    }

    /** The window point of the cell [offset] columns into the first [word] that [terminal] (the focused one, 14 dp padded) shows. */
    private fun ComposeDriver.at(terminal: TerminalScreenState, word: String, offset: Int = 0): Offset {
        // Empty cells become spaces, so a character's index in the string equals its column.
        val rows = terminal.screen.map { row -> row.joinToString("") { it.text.ifEmpty { " " } } }
        val row = rows.indexOfFirst { word in it }
        val cell = held<TerminalMetrics>()!!
        val origin = nodes().first { it.config.getOrNull(SemanticsProperties.Focused) == true }.boundsInWindow.topLeft +
            Offset(14f, 14f) * activity.resources.displayMetrics.density
        // For a word at column 5 with offset 2, x is origin.x + 7.5 cell widths, the middle of
        // that cell; y is the middle of its row.
        return origin + Offset((rows[row].indexOf(word) + offset + 0.5f) * cell.cellWidth, (row + 0.5f) * cell.cellHeight)
    }

    @Test
    fun aPlainClickOnALinkOnlyFocusesTheTerminalAndACtrlClickOpensIt() {
        val ui = start()
        // The link is printed through arithmetic, so it only appears in the output.
        val web = ui.webRunning("echo https://example.com/\$((40+2))")
        ui.waitUntil("the link") { web.takeIf { "example.com/42" in it.text() } }
        val link = ui.at(web, "example.com/42")
        ui.mouse(MotionEvent.ACTION_DOWN, link, MotionEvent.BUTTON_PRIMARY)
        ui.mouse(MotionEvent.ACTION_UP, link)
        // A plain click starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        ui.mouse(MotionEvent.ACTION_DOWN, link, MotionEvent.BUTTON_PRIMARY, CTRL)
        ui.mouse(MotionEvent.ACTION_UP, link, meta = CTRL)
        // A Ctrl+click opens the link's URL.
        assertEquals("https://example.com/42", shadowOf(activity).nextStartedActivity?.dataString)
    }

    @Test
    fun aProgramTrackingEveryMouseEventIsToldOfTheMotion() {
        val ui = start()
        // The escape sequence turns on any-event mouse tracking, and cat -v prints each report the
        // program receives as visible text.
        val web = ui.webRunning("echo moved; printf '\\033[?1003h'; cat -v")
        ui.waitUntil("any-event tracking") { web.takeIf { it.mouseTracking == MouseTracking.AnyEvent && "moved" in it.text() } }
        ui.mouse(MotionEvent.ACTION_HOVER_MOVE, ui.at(web, "moved"))
        // The second hover lands two cells to the right, so the pointer has moved between cells.
        ui.mouse(MotionEvent.ACTION_HOVER_MOVE, ui.at(web, "moved", 2))
        // Waits until the motion report shows in the output as cat -v prints it.
        ui.waitUntil("a motion report") { web.text().takeIf { "^[[MC" in it } }
    }

    @Test
    fun shiftDragSelectsInsideAProgramThatTracksTheMouse() {
        val ui = start()
        // This sequence turns on normal mouse tracking, which reports presses but not plain
        // motion.
        val web = ui.webRunning("echo word-\$((40+2)); printf '\\033[?1000h'; cat -v")
        ui.waitUntil("mouse tracking") { web.takeIf { it.mouseTracking == MouseTracking.Normal && "word-42" in it.text() } }
        // Shift makes the drag select text instead of reporting it. The drag runs from the first
        // cell of word-42 to the cell just past its seventh character.
        ui.mouse(MotionEvent.ACTION_DOWN, ui.at(web, "word-42"), MotionEvent.BUTTON_PRIMARY, SHIFT)
        ui.mouse(MotionEvent.ACTION_MOVE, ui.at(web, "word-42", 7), MotionEvent.BUTTON_PRIMARY, SHIFT)
        ui.mouse(MotionEvent.ACTION_UP, ui.at(web, "word-42", 7), meta = SHIFT)
        // Ctrl+Shift+C copies the selection.
        ui.press("C", CTRL or SHIFT)
        val clipboard = activity.getSystemService(ClipboardManager::class.java)!!
        ui.waitUntil("the copy") { clipboard.primaryClip?.getItemAt(0)?.text?.takeIf { it == "word-42" } }
        // No mouse report reached the program during the Shift drag.
        assertFalse(web.text(), "^[[M" in web.text())
    }

    companion object {
        /**
         * Both the generic flag and the left-key flag are set, as a real key press would set them.
         */
        private const val CTRL = KeyEvent.META_CTRL_ON or KeyEvent.META_CTRL_LEFT_ON
        private const val SHIFT = KeyEvent.META_SHIFT_ON or KeyEvent.META_SHIFT_LEFT_ON
        private lateinit var server: SshServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // One server serves every test in the class, with a shell on a terminal.
            server = startTestSshServer().apply {
                shellFactory = ttyShell()
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(true)
    }
}
