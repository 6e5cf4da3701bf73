/*
 * Exercises snippets and runbooks run in live sessions against a MINA SSHD server shared by the
 * class. The server has a tty shell and SFTP over a temporary home directory, so uploads can be
 * read back from disk. Each test starts MainActivity anew. connect adds host "box" and waits for a
 * terminal, until polls while letting the main looper run, and typeLast and lastClick act on the
 * newest of several alike nodes, such as a dialog's. answerPicker and exportDeleteAndImport answer
 * document pickers through Robolectric's shadow activity and content resolver. The @After method
 * disconnects every session before finishing the activity.
 */
package app.garrinor.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.garrinor.shared.runbook.RunbookRunOutcome
import app.garrinor.ui.AppDependencies
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.lib_snippet_vars_run
import app.garrinor.ui.generated.resources.lib_snippets_delete
import app.garrinor.ui.generated.resources.lib_snippets_save
import app.garrinor.ui.generated.resources.lib_snippets_screen_title
import app.garrinor.ui.generated.resources.nav_tab_hosts
import app.garrinor.ui.generated.resources.nav_tab_more
import app.garrinor.ui.generated.resources.rail_snippets
import app.garrinor.ui.generated.resources.runbook_delete
import app.garrinor.ui.generated.resources.runbook_history
import app.garrinor.ui.generated.resources.runbook_history_failed_at
import app.garrinor.ui.generated.resources.runbook_history_last
import app.garrinor.ui.generated.resources.runbook_kind_transfer
import app.garrinor.ui.generated.resources.runbook_panel_close
import app.garrinor.ui.generated.resources.runbook_panel_done
import app.garrinor.ui.generated.resources.runbook_panel_failed
import app.garrinor.ui.generated.resources.runbook_panel_run_step
import app.garrinor.ui.generated.resources.runbook_run
import app.garrinor.ui.generated.resources.runbook_save
import app.garrinor.ui.generated.resources.runbook_section
import app.garrinor.ui.generated.resources.runbook_step_add
import app.garrinor.ui.generated.resources.shell_connect
import app.garrinor.ui.generated.resources.shell_create_vault
import app.garrinor.ui.generated.resources.shell_no_recovery_ack
import app.garrinor.ui.generated.resources.shell_not_now
import app.garrinor.ui.generated.resources.shell_tip_back
import app.garrinor.ui.generated.resources.shell_tip_close
import app.garrinor.ui.generated.resources.sync_storage_local_title
import app.garrinor.ui.generated.resources.term_header_menu
import app.garrinor.ui.generated.resources.transfer_dialog_confirm
import app.garrinor.ui.generated.resources.transfer_dialog_import_done
import app.garrinor.ui.generated.resources.transfer_dialog_summary
import app.garrinor.ui.generated.resources.transfer_export
import app.garrinor.ui.generated.resources.transfer_import
import app.garrinor.ui.runbook.RunbookStepStatus
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.session.startTestSshServer
import app.garrinor.ui.session.ttyShell
import app.garrinor.ui.sftp.fileDateText
import java.io.ByteArrayOutputStream
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory
import org.apache.sshd.server.SshServer
import org.apache.sshd.sftp.server.SftpSubsystemFactory
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.AfterClass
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Snippets and runbooks from MainActivity, run in a session on MINA SSHD (shell and SFTP over a temporary home). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivitySnippetsTest {
    private lateinit var ui: ComposeDriver
    private lateinit var activity: ActivityController<MainActivity>

    @Before
    fun start() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "app.garrinor.resources.AndroidContextProvider")
        activity = startMainActivity()
        ui = ComposeDriver(activity.get())
    }

    /**
     * Closes the sessions and the activity, then runs the frames still due: a frame left waiting on
     * the test clock keeps the next test's composition from ever recomposing.
     */
    @After
    fun close() {
        // Sessions are closed before the activity so that no connection outlives the test; when no
        // controller is held there is nothing to disconnect.
        ui.held<SessionsController>()?.disconnectAll()
        ui.idle()
        finishAndIdle(activity)
    }

    /** The active terminal's screen text, read from the sessions the app's composition holds. */
    private fun terminalText(): String? = ui.connectedTerminal()?.text()

    /** Polls (letting the main looper run) until [done] holds. */
    private fun until(what: String, done: () -> Boolean) {
        // 300 tries 100 ms apart, about 30 s, idling before each check so the UI and the terminal
        // are current.
        repeat(300) { ui.idle(); if (done()) return; Thread.sleep(100) }
        error("no $what: ${ui.texts()}\n${terminalText()}")
    }

    /** Types [value] into the last text field on the screen (a dialog's). */
    private fun typeLast(value: String) {
        ui.idle()
        // Calls the field's SetText action directly, which replaces its whole content.
        ui.nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        ui.idle()
    }

    /** Adds host "box" for the test server and opens a terminal on it. */
    private fun connect() {
        ui.addSshHost("box", server.port)
        ui.click("box")
        ui.click(text(Res.string.shell_connect))
        // A terminal text exists only once a session's terminal is connected.
        until("terminal") { terminalText() != null }
    }

    @Test
    fun aSnippetWithAParameterRunsInTheSessionAndItsOutputShows() {
        ui.createVault()
        ui.click(text(Res.string.nav_tab_more))
        ui.click(text(Res.string.lib_snippets_screen_title))
        ui.clickTag("nav.newSnippet")
        // Field 1 takes the name shown later in the list, and field 2 the command.
        ui.type(1, "greet")
        // {{who}} is asked for when the snippet runs, and $((40+2)) is left to the remote shell.
        // The echo of the typed command shows it unexpanded, so "world-42" appears only in real
        // output.
        ui.type(2, "echo {{who}}-$((40+2))")
        ui.click(text(Res.string.lib_snippets_save))
        ui.waitFor("greet")
        ui.click(text(Res.string.shell_tip_back))
        ui.click(text(Res.string.nav_tab_hosts))
        connect()
        ui.click(text(Res.string.term_header_menu))
        ui.click(text(Res.string.lib_snippets_screen_title))
        ui.click("greet")
        // Fills the parameter asked for in the dialog that opened for the snippet.
        typeLast("world")
        ui.click(text(Res.string.lib_snippet_vars_run))
        until("output") { "world-42" in terminalText().orEmpty() }
    }

    @Test
    fun aCommandAndUploadRunbookRunsStepByStepAndIsRecorded() {
        // The local file that the transfer step uploads.
        val local = Files.createTempFile("payload", ".txt").apply { Files.writeString(this, "payload-1") }
        ui.createVault()
        connect()
        ui.click(text(Res.string.term_header_menu))
        ui.click(text(Res.string.runbook_section))
        ui.clickTag("nav.newRunbook")
        ui.type(0, "deploy")
        // The shell's arithmetic again: 6*7 yields "step-42" only when the command really runs.
        ui.type(4, "echo step-$((6*7))")
        ui.click(text(Res.string.runbook_step_add))
        // The new step's kind option is the last one on screen; the earlier ones belong to the
        // first step.
        lastClick(text(Res.string.runbook_kind_transfer))
        ui.type(6, local.toString())
        // The SFTP root is the temporary home, so this upload lands at home/up.txt, which is read
        // back below.
        ui.type(7, "/up.txt")
        ui.click(text(Res.string.runbook_save))
        ui.click("deploy")
        ui.click(text(Res.string.runbook_run))
        // Each of the two steps runs only when its own Run step is clicked.
        repeat(2) {
            ui.waitFor(text(Res.string.runbook_panel_run_step))
            ui.click(text(Res.string.runbook_panel_run_step))
        }
        ui.waitFor(text(Res.string.runbook_panel_done))
        // Both steps must show the SUCCEEDED status.
        assertEquals(2, ui.texts().count { it == RunbookStepStatus.SUCCEEDED.name })
        assertEquals("payload-1", Files.readString(home.resolve("up.txt")))
        val deps = ui.held<AppDependencies>()!!
        // single() also asserts exactly one runbook was saved.
        val runbook = deps.runbooks!!.runbooks.single().id
        assertEquals(RunbookRunOutcome.DONE, deps.runbookHistory!!.history(runbook).single().outcome)
    }

    @Test
    fun aRunbooksFinishedAndFailedRunsAreListedNewestFirstInItsSheet() {
        // The path does not exist yet: the first mkdir makes it, and the second then fails on it.
        val once = Files.createTempDirectory("runs").resolve("once")
        ui.createVault()
        connect()
        ui.click(text(Res.string.term_header_menu))
        ui.click(text(Res.string.runbook_section))
        ui.clickTag("nav.newRunbook")
        ui.type(0, "mkonce")
        ui.type(4, "mkdir $once")
        ui.click(text(Res.string.runbook_save))
        // The first run makes the directory, the second fails on it.
        for (end in listOf(Res.string.runbook_panel_done, Res.string.runbook_panel_failed)) {
            ui.click("mkonce")
            ui.click(text(Res.string.runbook_run))
            // The runbook has one step, so one Run step click ends each run.
            ui.click(ui.waitFor(text(Res.string.runbook_panel_run_step)))
            ui.waitFor(text(end))
            ui.click(text(Res.string.runbook_panel_close))
            ui.click(text(Res.string.term_header_menu))
            ui.click(text(Res.string.runbook_section))
        }
        ui.click("mkonce")
        val deps = ui.held<AppDependencies>()!!
        // Read from the app's history store, so the expected rows use the stored start times.
        val runs = deps.runbookHistory!!.history(deps.runbooks!!.runbooks.single().id)
        // Only the texts from the history heading on are compared.
        val shown = ui.texts().dropWhile { it != text(Res.string.runbook_history) }
        assertEquals(
            listOf(
                text(Res.string.runbook_history),
                runBlocking { getString(Res.string.runbook_history_last, fileDateText(runs[0].startedAt / 1000)) },
                text(Res.string.runbook_panel_failed),
                runBlocking { getString(Res.string.runbook_history_failed_at, 1) },
                fileDateText(runs[1].startedAt / 1000),
                text(Res.string.runbook_panel_done),
            ),
            shown.take(6),
        )
    }

    /**
     * The 1000dp × 700dp qualifier gives the desktop layout with its icon rail, which is why the
     * vault is made by createDesktopVault and rail entries are clicked.
     */
    @Test
    @Config(qualifiers = "w1000dp-h700dp")
    fun theSnippetAndRunbookLibrariesAreExportedAndImportedBackThroughTheDocumentPickers() {
        createDesktopVault()
        ui.click(text(Res.string.rail_snippets))
        ui.clickTag("nav.newSnippet")
        ui.type(1, "uptime-check")
        ui.type(2, "uptime")
        ui.click(text(Res.string.lib_snippets_save))
        exportDeleteAndImport("uptime-check", text(Res.string.lib_snippets_delete))

        ui.click(text(Res.string.runbook_section))
        ui.clickTag("nav.newRunbook")
        // In this layout the runbook's name and command sit at fields 1 and 5.
        ui.type(1, "nightly")
        ui.type(5, "date")
        ui.clickTag("form.save")
        exportDeleteAndImport("nightly", text(Res.string.runbook_delete))
    }

    /** Exports the library on screen to a picked document, deletes [name] with [delete], imports the document back. */
    private fun exportDeleteAndImport(name: String, delete: String) {
        // The shadow resolver serves the streams registered for a Uri to whatever the app opens
        // there.
        val resolver = shadowOf(activity.get().contentResolver)
        val document = Uri.parse("content://docs/document/$name.json")
        val written = ByteArrayOutputStream()
        // Export writes into this in-memory buffer, which later feeds the import.
        resolver.registerOutputStream(document, written)
        ui.click(text(Res.string.transfer_export))
        answerPicker(document)
        // Export has finished once the item's name is in the written JSON.
        until("export") { name in written.toString() }
        ui.click(delete)
        until("delete") { name !in ui.texts() }
        // A new input stream each time, since an import consumes the one it reads.
        resolver.registerInputStream(document, written.toByteArray().inputStream())
        ui.click(text(Res.string.transfer_import))
        answerPicker(document)
        // The summary counts the one item in the document.
        ui.waitFor(runBlocking { getString(Res.string.transfer_dialog_summary, 1) })
        // The last node with the confirm label is the dialog's own button.
        lastClick(text(Res.string.transfer_dialog_confirm))
        ui.waitFor(text(Res.string.transfer_dialog_import_done))
        assertTrue(name in ui.texts())
        ui.click(text(Res.string.shell_tip_close))
        // Added to the existing library again, the item of the same id is counted as updated.
        resolver.registerInputStream(document, written.toByteArray().inputStream())
        ui.click(text(Res.string.transfer_import))
        answerPicker(document)
        ui.waitFor(runBlocking { getString(Res.string.transfer_dialog_summary, 1) })
        lastClick(text(Res.string.transfer_dialog_confirm))
        // The same document imported into the library that again holds the item counts it as
        // updated, not added.
        ui.waitFor("0 added, 1 updated")
        ui.click(text(Res.string.shell_tip_close))
    }

    /** Creates the vault on the desktop layout and steps through the offers after it to the icon rail. */
    private fun createDesktopVault() {
        // The same passphrase goes into both fields, and the no-recovery acknowledgement must be
        // ticked before the vault can be created.
        ui.type(0, "correct horse battery")
        ui.type(1, "correct horse battery")
        ui.click(text(Res.string.shell_no_recovery_ack))
        ui.click(text(Res.string.shell_create_vault))
        val rail = text(Res.string.rail_snippets)
        while (true) {
            // waitFor returns whichever of these texts shows first. Offers are clicked away one at
            // a time until the rail appears.
            when (val shown = ui.waitFor(rail, text(Res.string.sync_storage_local_title), text(Res.string.shell_not_now))) {
                rail -> return
                else -> ui.click(shown)
            }
        }
    }

    /** Answers the document picker that the app opened with [uri], as the user's pick. */
    private fun answerPicker(uri: Uri) {
        val shadow = shadowOf(activity.get())
        var request: Intent? = null
        // The picker is launched asynchronously, so its intent is polled for and kept for the
        // answer.
        until("picker") { request = shadow.nextStartedActivityForResult?.intent; request != null }
        // RESULT_OK with the Uri as the intent's data stands in for the user's pick.
        shadow.receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        ui.idle()
    }

    /** Clicks the last node showing [text] (the newest of several alike). */
    private fun lastClick(text: String) {
        ui.idle()
        var node: SemanticsNode? = ui.nodes().last { text in with(ui) { it.texts() } }
        // The text's node may not be clickable itself, so the parents are walked up to the first
        // one with OnClick; !! fails when none has it.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!()
        ui.idle()
    }

    companion object {
        /**
         * One server and home directory serve every test in the class, set up in startServer
         * before any test runs.
         */
        private lateinit var server: SshServer
        private lateinit var home: Path

        @BeforeClass
        @JvmStatic
        fun startServer() {
            home = Files.createTempDirectory("runbook-home")
            server = startTestSshServer().apply {
                // A tty shell for the terminal, SFTP for transfers, and a file system rooted at
                // home, so remote "/" is that temporary directory.
                shellFactory = ttyShell()
                subsystemFactories = listOf(SftpSubsystemFactory())
                fileSystemFactory = VirtualFileSystemFactory(home)
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(true)
    }
}
