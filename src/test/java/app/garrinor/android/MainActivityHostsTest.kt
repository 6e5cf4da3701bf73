/*
 * Robolectric tests drive MainActivity through its Compose UI with a ComposeDriver. Each test
 * starts past vault creation, clicks and types by visible text, resource string or test tag, and
 * asserts on the texts on screen. Some tests reach outside the app: a local SSH server from
 * startTestSshServer for key login and host-key changes, the ssh-keygen program to read an
 * exported key and sign a certificate, and ShadowContentResolver output streams or file URIs
 * returned as the document picker's result. Native graphics mode lets the reset test draw the
 * decor view into a bitmap and read its pixels. The two top-level extensions add field lookup and
 * dropdown picking to ComposeDriver.
 */
package app.garrinor.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.WindowCompat
import app.garrinor.shared.vault.BackupLoadResult
import app.garrinor.shared.vault.BackupRecord
import app.garrinor.shared.vault.IonspinVaultCrypto
import app.garrinor.shared.vault.RecordType
import app.garrinor.shared.vault.VaultBackup
import app.garrinor.shared.vault.VaultBackupCodec
import app.garrinor.ui.generated.resources.*
import app.garrinor.ui.i18n.UiLanguage
import app.garrinor.ui.theme.ThemeMode
import app.garrinor.ui.session.startTestSshServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardOpenOption
import java.nio.file.attribute.PosixFilePermissions
import java.security.KeyPairGenerator
import org.apache.sshd.common.keyprovider.KeyPairProvider
import org.apache.sshd.common.config.keys.PublicKeyEntry
import org.apache.sshd.server.auth.pubkey.PublickeyAuthenticator
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.StringResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** Hosts, secrets, vault lock and known hosts, driven from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityHostsTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * resetFromUnlock reassigns this from controller.get() and builds a new driver for it once the
     * reset is done.
     */
    private lateinit var activity: MainActivity
    private lateinit var ui: ComposeDriver

    @Before
    fun startWithVault() {
        // Registers the Compose resources context provider, which gives the resource library the
        // Android context behind getString and the text lookups in these tests.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "app.garrinor.resources.AndroidContextProvider")
        // setup() takes the activity through create, start and resume before the first click.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        ui = ComposeDriver(activity)
        // The unlock, export and backup tests rely on the master password set here being "correct
        // horse battery".
        ui.createVault()
    }

    /** Lets the UI's pending work run out after the activity ends, so the next test's screen still updates. */
    @After
    fun close() {
        controller.pause().stop().destroy()
        // Runs up to one second of pending main-looper work.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /**
     * Opens the More tab, then the row with that text.
     */
    private fun more(row: String) {
        ui.click(text(Res.string.nav_tab_more))
        ui.click(row)
    }

    private fun back() {
        // Goes through the back dispatcher like a system back press, then idles so the previous
        // screen is shown before the next lookup.
        activity.onBackPressedDispatcher.onBackPressed()
        ui.idle()
    }

    /** Opens [host] from the host list and connects; true when the terminal came up, false when it failed. */
    private fun connect(host: String): Boolean {
        ui.click(host)
        ui.clickTag("host.connect")
        val failed = text(Res.string.term_connection_failed)
        // Polls up to 100 times at 100 ms, about ten seconds. The failure text is checked first,
        // so a failed attempt returns at once.
        repeat(100) {
            val shown = ui.texts()
            if (failed in shown) return false
            if (text(Res.string.term_connecting) !in shown && shown.any { it.startsWith("alice@127.0.0.1:") }) return true
            Thread.sleep(100)
        }
        error("still connecting: ${ui.texts()}")
    }

    @Test
    fun hostIsEditedDeletedAndRestoredFromTrash() {
        ui.addSshHost("web-1", 2222)
        ui.click("web-1")
        ui.click(text(Res.string.shell_edit_host))
        ui.typeInto("web-1", "web-2")
        ui.click(text(Res.string.conn_save_changes))
        // The host's detail screen shows the new label together with the unchanged port and user.
        assertTrue(ui.texts().containsAll(listOf("web-2", "2222", "alice")))
        ui.click(text(Res.string.shell_delete_host))
        // The confirmation body is formatted with the edited name, so it proves the rename reached
        // the delete dialog.
        assertTrue(runBlocking { getString(Res.string.shell_delete_host_body, "web-2") } in ui.texts())
        ui.click(text(Res.string.shell_delete))
        assertTrue(text(Res.string.shell_no_hosts_yet) in ui.texts())
        // Deleting moves the host to Trash; restoring it there must bring it back to the host
        // list.
        more(text(Res.string.more_trash))
        ui.click(text(Res.string.settings_trash_restore))
        back()
        ui.click(text(Res.string.nav_tab_hosts))
        assertTrue("web-2" in ui.texts())
    }

    @Test
    fun sshConfigWithTwoHostsIsImported() {
        val config = File(activity.cacheDir, "ssh_config")
        // alpha sets no port, so its detail screen is expected to show the default 22.
        config.writeText("Host alpha\n  HostName 10.0.0.1\n  User bob\n\nHost beta\n  HostName 10.0.0.2\n  Port 2200\n")
        more(text(Res.string.conn_import_title))
        // The system picker answers with the chosen document.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(config)))
        // The button label is formatted with the count 2, so waiting for it also checks that both
        // hosts were parsed.
        val import = runBlocking { getString(Res.string.conn_import_button, 2) }
        ui.waitFor(import)
        ui.click(import)
        ui.click(text(Res.string.nav_tab_hosts))
        ui.click("beta")
        assertTrue(ui.texts().containsAll(listOf("10.0.0.2", "2200")))
        back()
        ui.click("alpha")
        assertTrue(ui.texts().containsAll(listOf("10.0.0.1", "22", "bob")))
    }

    @Test
    fun generatedKeyLogsIntoAHost() {
        more(text(Res.string.vault_title))
        ui.click(text(Res.string.vault_generate_key))
        ui.type(0, "deploy")
        ui.click(text(Res.string.vault_generate))
        // Waits for the key to appear, then takes the full line that starts with the Ed25519
        // prefix.
        val publicKey = ui.waitFor("ssh-ed25519").let { ui.texts().first { it.startsWith("ssh-ed25519 AAAA") } }
        val server = startTestSshServer()
        var offered: String? = null
        // Records the key the client offers and accepts only user alice with the generated key.
        server.publickeyAuthenticator = PublickeyAuthenticator { user, key, _ ->
            offered = PublicKeyEntry.toString(key)
            // The offered key's text is compared as a prefix, because the line shown in the app
            // can be longer than it.
            user == "alice" && publicKey.startsWith(offered!!)
        }
        back()
        ui.click(text(Res.string.nav_tab_hosts))
        // With no password, the host can log in only through the key picked below.
        ui.addSshHost("keyed", server.port, password = null)
        ui.click("keyed")
        ui.click(text(Res.string.shell_edit_host))
        // Switches the host's authentication to the saved credential named "deploy".
        ui.click(text(Res.string.conn_auth_existing_saved))
        ui.pickFromDropdown(text(Res.string.conn_auth_select_credential), "deploy")
        ui.click(text(Res.string.conn_save_changes))
        back()
        assertTrue(connect("keyed"))
        // offered is set by the authenticator during the login, so this checks which key was used.
        assertTrue(publicKey.startsWith(offered!!))
        // Sessions are closed before the server stops.
        closeSessions()
        server.stop()
    }

    /** Runs [command] here and returns its output; it must succeed. */
    private fun run(vararg command: String): String {
        // stderr is merged into the output, so a failing command shows all it printed in the
        // assertion message.
        val process = ProcessBuilder(*command).redirectErrorStream(true).start()
        val out = process.inputStream.bufferedReader().readText()
        assertEquals(out, 0, process.waitFor())
        return out.trim()
    }

    @Test
    fun exportedKeyLoadsInOpenSshAndItsCertificateShowsItsKeyIdAndIsNamedWhenDeleted() {
        more(text(Res.string.vault_title))
        ui.click(text(Res.string.vault_generate_key))
        ui.type(0, "deploy")
        ui.click(text(Res.string.vault_generate))
        val publicKey = ui.waitFor("ssh-ed25519").let { ui.texts().first { it.startsWith("ssh-ed25519 AAAA") } }
        val document = Uri.parse("content://docs/document/deploy")
        val written = ByteArrayOutputStream()
        // Whatever the app writes to this URI is collected in written.
        shadowOf(activity.contentResolver).registerOutputStream(document, written)
        ui.click(text(Res.string.vault_export_key))
        // The last field on screen is the master password prompt of the export dialog.
        ui.fields().last().config[SemanticsActions.SetText].action!!(AnnotatedString("correct horse battery"))
        ui.clickLast(text(Res.string.vault_confirm_master_title))
        // Polls until the app has started the save picker, then answers it with the registered
        // document.
        val picker = ui.waitUntil("picker") { shadowOf(activity).nextStartedActivityForResult }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(document))
        // Waits until the app has written at least one byte.
        ui.waitUntil("export") { written.takeIf { it.size() > 0 } }
        val dir = Files.createTempDirectory("keys")
        val key = Files.write(dir.resolve("deploy"), written.toByteArray(), StandardOpenOption.CREATE_NEW)
        // ssh-keygen refuses private key files that others can read, so the file is made
        // owner-only.
        Files.setPosixFilePermissions(key, PosixFilePermissions.fromString("rw-------"))
        // ssh-keygen -y prints the public key from the private key file, so success means OpenSSH
        // can read the exported key.
        val derived = run("ssh-keygen", "-y", "-f", key.toString())
        // Only the key type and the base64 body are compared; any trailing comment is dropped.
        assertTrue(derived, publicKey.startsWith(derived.split(" ").take(2).joinToString(" ")))

        // The key signed by a CA comes back as a certificate with its key.
        run("ssh-keygen", "-q", "-t", "ed25519", "-N", "", "-f", "$dir/ca")
        // ssh-keygen -s signs deploy.pub and writes deploy-cert.pub next to it, which is read back
        // below.
        Files.writeString(dir.resolve("deploy.pub"), derived + "\n")
        // The certificate gets key id "deploy-id" and principal alice.
        run("ssh-keygen", "-q", "-s", "$dir/ca", "-I", "deploy-id", "-n", "alice", "$dir/deploy.pub")
        ui.click(text(Res.string.vtail_picker_type_certificate))
        ui.click(text(Res.string.vault_import_certificate))
        // The certificate form adds the last four text fields; the first three are filled with
        // name, private key and certificate.
        val fields = ui.fields().takeLast(4).map { it.config[SemanticsActions.SetText].action!! }
        fields[0](AnnotatedString("deploy-cert"))
        fields[1](AnnotatedString(written.toString()))
        fields[2](AnnotatedString(Files.readString(dir.resolve("deploy-cert.pub"))))
        ui.clickLast(text(Res.string.vault_import))
        // The key id that was set when signing must show up in the imported certificate's details.
        ui.waitFor(runBlocking { getString(Res.string.vault_cert_key_id, "deploy-id") })
        ui.click(text(Res.string.vault_delete))
        val title = runBlocking { getString(Res.string.vault_delete_title, "deploy-cert") }
        // The delete dialog title must name the certificate.
        assertTrue(title, "deploy-cert" in title && title in ui.texts())
    }

    @Test
    fun lockedVaultUnlocksWithItsPassword() {
        ui.addSshHost("web-1", 2222)
        more(text(Res.string.more_lock))
        // The lock screen shows the unlock action and hides the host list.
        assertTrue(text(Res.string.shell_unlock) in ui.texts() && "web-1" !in ui.texts())
        ui.type(0, "wrong horse")
        ui.clickTag("form.unlock")
        // A wrong password keeps the vault locked and shows the error.
        ui.waitFor(text(Res.string.vtail_error_wrong_password))
        ui.type(0, "correct horse battery")
        ui.clickTag("form.unlock")
        // The navigation tab text appears only after a successful unlock.
        ui.waitFor(text(Res.string.nav_tab_more))
        ui.click(text(Res.string.nav_tab_hosts))
        assertTrue("web-1" in ui.texts())
    }

    /** Answers the document picker that the app opened with [uri], as the user's pick. */
    private fun answerPicker(uri: Uri) {
        val shadow = shadowOf(activity)
        // Waits until the app has opened a picker, then delivers the URI with RESULT_OK.
        shadow.receiveResult(ui.waitUntil("picker") { shadow.nextStartedActivityForResult?.intent }, Activity.RESULT_OK, Intent().setData(uri))
        ui.idle()
    }

    @Test
    fun plainBackupHoldsHostsAndSnippetsButNoSecret() {
        // The password is the secret that must stay out of the plain backup.
        ui.addSshHost("web-1", 2222, password = "hunter-22")
        more(text(Res.string.lib_snippets_screen_title))
        ui.clickTag("nav.newSnippet")
        ui.type(1, "greet")
        ui.type(2, "echo hi")
        ui.click(text(Res.string.lib_snippets_save))
        ui.waitFor("greet")
        back()
        ui.click(text(Res.string.settings_security_title))
        ui.click(text(Res.string.settings_backup_export))
        ui.click(text(Res.string.settings_backup_export_plain))
        // The last field on screen takes the master password that confirms the export.
        ui.type(ui.fields().lastIndex, "correct horse battery")
        val document = Uri.parse("content://docs/document/backup.json")
        val written = ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(document, written)
        ui.clickLast(text(Res.string.settings_backup_export_action))
        answerPicker(document)
        // The export is done once its action button has left the screen.
        ui.waitUntil("export") { (text(Res.string.settings_backup_export_action) !in ui.texts()).takeIf { it } }
        // Loaded without a password, which works only for the plain format.
        val backup = (VaultBackupCodec.load(written.toString(), IonspinVaultCrypto(), null) as BackupLoadResult.Ok).backup
        assertEquals(setOf(RecordType.HOST, RecordType.SNIPPET), backup.records.map { it.type }.toSet())
        // Each record payload is base64-encoded JSON, decoded here so host and snippet fields can
        // be searched.
        val payloads = backup.records.joinToString { Base64.getDecoder().decode(it.payload).decodeToString() }
        assertTrue("web-1" in payloads && "echo hi" in payloads)
        // The secret must be absent from both the raw file and the decoded payloads.
        assertFalse("hunter-22" in written.toString() || "hunter-22" in payloads)
    }

    @Test
    fun backupExportAsksForTheMasterPassword() {
        more(text(Res.string.settings_security_title))
        ui.click(text(Res.string.settings_backup_export))
        // Only the master password is asked for; the separate backup password label and hint are
        // not shown.
        assertFalse(text(Res.string.settings_backup_pw_label) in ui.texts() || text(Res.string.settings_backup_pw_hint) in ui.texts())
        ui.type(ui.fields().lastIndex, "wrong horse")
        ui.clickLast(text(Res.string.settings_backup_export_action))
        // Also checks the English wording of the error.
        assertEquals("Wrong master password", ui.waitFor(text(Res.string.vtail_error_wrong_password)))
        // With the right password a cancelled save shows no error, and a failed write says so.
        ui.type(ui.fields().lastIndex, "correct horse battery")
        ui.clickLast(text(Res.string.settings_backup_export_action))
        val shadow = shadowOf(activity)
        // The picker is cancelled with no result data.
        shadow.receiveResult(ui.waitUntil("picker") { shadow.nextStartedActivityForResult?.intent }, Activity.RESULT_CANCELED, null)
        // The form is ready again once no node on screen is disabled.
        ui.waitUntil("cancelled") { ui.nodes().none { it.config.contains(SemanticsProperties.Disabled) }.takeIf { it } }
        assertFalse(text(Res.string.vtail_error_wrong_password) in ui.texts())
        val document = Uri.parse("content://docs/document/full.json")
        // Every write throws, so the save fails after the picker is answered.
        shadowOf(activity.contentResolver).registerOutputStream(document, object : java.io.OutputStream() {
            override fun write(b: Int) = throw java.io.IOException("disk full")
        })
        ui.clickLast(text(Res.string.settings_backup_export_action))
        answerPicker(document)
        assertEquals("Could not write the file.", ui.waitFor(text(Res.string.vault_export_failed_message)))
    }

    @Test
    fun importedBackupShowsInHostsAndSnippetsAtOnce() {
        fun record(id: String, type: RecordType, json: String) =
            BackupRecord(id, type, 1, "other", payload = Base64.getEncoder().encodeToString(json.toByteArray()))
        val backup = VaultBackup(
            VaultBackup.FORMAT_PLAIN,
            records = listOf(
                record("h9", RecordType.HOST, """{"id":"h9","label":"imported-host","address":"10.0.0.9"}"""),
                record("s9", RecordType.SNIPPET, """{"id":"s9","label":"imported-snippet","command":"uptime"}"""),
            ),
        )
        // The backup is written in the plain format to a file the picker then returns.
        val file = File(activity.cacheDir, "backup.json").apply { writeText(Json.encodeToString(VaultBackup.serializer(), backup)) }
        more(text(Res.string.settings_security_title))
        ui.click(text(Res.string.settings_backup_import))
        answerPicker(Uri.fromFile(file))
        // The import summary is formatted with the record count, 2 here.
        ui.waitFor(runBlocking { getString(Res.string.settings_backup_import_records, 2) })
        ui.clickLast(text(Res.string.settings_backup_import_action))
        // The import is done once its action button has left the screen.
        ui.waitUntil("import") { (text(Res.string.settings_backup_import_action) !in ui.texts()).takeIf { it } }
        back()
        ui.click(text(Res.string.nav_tab_hosts))
        assertTrue("imported-host" in ui.texts())
        // Both records must be visible right after the import, with no restart.
        more(text(Res.string.lib_snippets_screen_title))
        assertTrue("imported-snippet" in ui.texts())
    }

    /** Sets a theme and 中文, locks, resets with [scope] from "Forgot the password?" and returns what is left in the files dir. */
    private fun resetFromUnlock(scope: StringResource): Set<String> {
        more(text(Res.string.appearance_title))
        // A non-default theme and language are set so the tests can check which settings files
        // survive the reset.
        ui.click(ThemeMode.DARK.id)
        ui.click(UiLanguage.ZH.id)
        back()
        ui.click(text(Res.string.more_lock))
        ui.click(text(Res.string.shell_forgot_password))
        ui.click(text(scope))
        ui.clickTag("form.reset")
        // The driver is rebuilt around controller.get(), and the test waits for the vault creation
        // screen that follows the reset.
        activity = controller.get()
        ui = ComposeDriver(activity)
        ui.waitFor(text(Res.string.shell_create_vault))
        // The names of the files left in the app's files directory.
        return activity.filesDir.list()!!.toSet()
    }

    @Test
    fun secretsOnlyResetRemovesTheVaultAndKeepsSettingsAndSecurityEvents() {
        val left = resetFromUnlock(Res.string.shell_reset_scope_secrets_title)
        // The vault file is gone, while the theme setting and the security log remain.
        assertTrue(left.toString(), "vault.json" !in left && left.containsAll(listOf("app_theme", "security_log.json")))
    }

    @Test
    fun everythingResetLeavesOnlyTheVaultSyncMetaAndRunsWithTheDefaults() {
        assertEquals(setOf("vault_sync_meta.json"), resetFromUnlock(Res.string.shell_reset_scope_all_title))
        // The dark theme is gone at once: the system bars ask for dark icons on a light surface again.
        assertTrue(WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars)
        // The terminal font is the one a restart gives: the JetBrains Mono chip shows in the highlight colour.
        ui.createVault()
        more(text(Res.string.appearance_title))
        // Finds the chip by its text and takes its bounds in window coordinates.
        val chip = ui.nodes().first { "JetBrains Mono" in with(ui) { it.texts() } }.boundsInWindow
        val view = activity.window.decorView
        // Draws the whole decor view into a bitmap so that pixels can be read.
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // The highlight colour of the system theme in its light variant.
        val bright = ThemeMode.SYSTEM.colors(false).cyanBright.toArgb()
        // Passes when any pixel inside the chip's bounds has exactly that colour.
        assertTrue((chip.left.toInt() until chip.right.toInt()).any { x -> (chip.top.toInt() until chip.bottom.toInt()).any { y -> shot.getPixel(x, y) == bright } })
    }

    /** Closes the open session tabs from the Sessions tab. */
    private fun closeSessions() {
        ui.click(text(Res.string.nav_tab_sessions))
        // Keeps clicking until no close button remains, one tab each time.
        while (text(Res.string.shell_sessions_close) in ui.texts()) ui.click(text(Res.string.shell_sessions_close))
    }

    @Test
    fun forgottenKnownHostIsAskedAgain() {
        val server = startTestSshServer()
        ui.addSshHost("kh", server.port)
        // The first connection stores the server's key as known.
        assertTrue(connect("kh"))
        closeSessions()
        // The server now offers another key: refused while the first one is known.
        server.keyPairProvider = KeyPairProvider.wrap(KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair())
        ui.click(text(Res.string.nav_tab_hosts))
        // With the changed key the connection fails instead of asking again.
        assertFalse(connect("kh"))
        closeSessions()
        more(text(Res.string.more_known_hosts))
        val entry = "127.0.0.1:${server.port}"
        // The known-hosts entry is listed with the changed status.
        assertTrue(ui.texts().containsAll(listOf(entry, text(Res.string.lib_known_status_changed))))
        ui.click(text(Res.string.lib_known_forget_key))
        // Forgetting the key removes the entry from the list.
        assertFalse(entry in ui.texts())
        back()
        ui.click(text(Res.string.nav_tab_hosts))
        // With no known key left, the connection succeeds again.
        assertTrue(connect("kh"))
        closeSessions()
        more(text(Res.string.more_known_hosts))
        // The entry is back, now with the verified status.
        assertTrue(ui.texts().containsAll(listOf(entry, text(Res.string.lib_known_status_verified))))
        server.stop()
    }
}

/** The text fields on the screen now. */
fun ComposeDriver.fields(): List<SemanticsNode> = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }

/**
 * Opens the dropdown showing [field] and picks [option] from its popup window. The open popup
 * keeps the main looper busy, so this steps it task by task instead of idling it.
 */
fun ComposeDriver.pickFromDropdown(field: String, option: String) {
    // Idles first so the field is on screen before the lookup.
    idle()
    fun SemanticsNode.clickUp() {
        var node = this
        // Walks up the parents to the nearest node that has a click action, and fails if none
        // does.
        while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: error("not clickable")
        node.config[SemanticsActions.OnClick].action!!()
    }
    nodes().first { field in it.texts() }.clickUp()
    // WindowManagerGlobal's mViews lists the root view of every window, popups included, and is
    // read through reflection.
    val global = Class.forName("android.view.WindowManagerGlobal")
    fun find(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    repeat(500) {
        // Runs one task at a time, checking the windows after each one.
        shadowOf(Looper.getMainLooper()).runOneTask()
        @Suppress("UNCHECKED_CAST")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        // Skips the activity's own root so that only popup windows are searched.
        for (popup in views.mapNotNull(::find).filter { it !== root() }) {
            val out = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
            walk(popup.semanticsOwner.unmergedRootSemanticsNode)
            // Stops at the first popup node whose texts include the option, clicks it and idles
            // before returning.
            out.firstOrNull { option in it.texts() }?.let { it.clickUp(); idle(); return }
        }
    }
    // Reached only when no popup showed the option within 500 tasks.
    error("no \"$option\" in a popup")
}
