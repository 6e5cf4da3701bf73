/*
 * Walks every mobile tab and each route reachable without a live session in a single test, from
 * one activity with a created vault. Each check runs inside screen(), which records a failure
 * instead of stopping the walk and then presses back until the tab bar shows. The one assertion at
 * the end therefore reports every broken screen at once. The checks share state, and their order
 * matters: the key made and deleted on the Vault screen is what the Trash screen later expects to
 * find and empty. hasTag, defined here as a ComposeDriver extension, backs the tag checks.
 */
package app.garrinor.android

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.garrinor.ui.generated.resources.*
import app.garrinor.ui.theme.ThemeMode
import java.io.File
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.StringResource
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Each mobile tab and each route reachable without a live session opens from MainActivity with the control its job needs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityRoutesTest {
    private lateinit var activity: MainActivity
    private lateinit var ui: ComposeDriver
    /**
     * Failure notes gathered across all screens, which the final assertion prints together.
     */
    private val failed = mutableListOf<String>()

    /** Runs one screen's check; a failure is noted and the UI is brought back to the tab bar. */
    private fun screen(name: String, check: () -> Unit) {
        try {
            check()
        } catch (e: Throwable) {
            // Throwable is caught so that assertion errors are noted too; the message is cut to
            // 400 characters to keep the report readable.
            failed += "$name: ${e.message?.take(400)}"
        }
        // At most four back presses, stopping once the More tab's tag shows; a screen nested
        // deeper would leave the next check starting from there.
        repeat(4) { if (!ui.hasTag("nav.tab.More")) back() }
    }

    private fun back() {
        // Back goes through the activity's dispatcher, as a system back would, and idling lets the
        // navigation settle.
        activity.onBackPressedDispatcher.onBackPressed()
        ui.idle()
    }

    private fun tab(name: String) = ui.clickTag("nav.tab.$name")

    private fun more(row: StringResource) {
        tab("More")
        ui.click(text(row))
    }

    /**
     * Waits for each text in turn, failing on the first that never shows.
     */
    private fun shows(vararg res: StringResource) = res.forEach { ui.waitFor(text(it)) }

    /**
     * check throws with the texts on screen, which screen() then records.
     */
    private fun showsTag(tag: String) = check(ui.hasTag(tag)) { "no $tag in ${ui.texts()}" }

    @Test
    fun everyTabAndRouteOpensWithTheControlItsJobNeeds() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "app.garrinor.resources.AndroidContextProvider")
        // setup() drives the activity through create, start and resume before the UI is driven.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ui = ComposeDriver(activity)
        ui.createVault()

        screen("Hosts") { tab("Hosts"); ui.clickTag("nav.newConnection"); shows(Res.string.conn_title_new, Res.string.conn_save_connection) }
        screen("Desktops") { tab("Desktops"); ui.clickTag("nav.newConnection"); shows(Res.string.conn_title_new_desktop, Res.string.conn_save_connection) }
        screen("Sessions") { tab("Sessions"); shows(Res.string.shell_sessions_none, Res.string.shell_tip_play) }
        screen("More") { tab("More"); shows(Res.string.vault_title, Res.string.more_trash, Res.string.more_about, Res.string.more_lock) }
        screen("Vault") {
            more(Res.string.vault_title)
            ui.click(text(Res.string.vault_generate_key))
            ui.type(0, "route-key")
            ui.click(text(Res.string.vault_generate))
            ui.waitFor("route-key")
            // Deleted, the key goes to the trash that the Trash route empties below.
            ui.click(text(Res.string.vault_delete))
            // The second Delete is the confirmation, the newest node with that label.
            ui.clickLast(text(Res.string.vault_delete))
            // Waits up to about 5 s for the key to leave the list before checking.
            repeat(50) { if ("route-key" in ui.texts()) Thread.sleep(100) }
            check("route-key" !in ui.texts()) { "key not deleted: ${ui.texts()}" }
        }
        screen("Snippets") { more(Res.string.lib_snippets_screen_title); ui.clickTag("nav.newSnippet"); showsTag("form.save") }
        screen("Runbooks") { more(Res.string.runbook_section); ui.clickTag("nav.newRunbook"); showsTag("form.save") }
        screen("Ports") { more(Res.string.more_port_forwarding); ui.clickTag("nav.newTunnel"); shows(Res.string.ports_save) }
        screen("Known") { more(Res.string.more_known_hosts); shows(Res.string.lib_ca_add) }
        screen("Team") { more(Res.string.more_team); shows(Res.string.lib_teams_need_sync) }
        screen("Sync") { more(Res.string.more_sync); shows(Res.string.sync_connect) }
        // Every theme mode must be offered, each shown by its id.
        screen("Appearance") { more(Res.string.appearance_title); ThemeMode.entries.forEach { ui.waitFor(it.id) } }
        screen("Ai") { more(Res.string.more_ai_privacy); ui.click(text(Res.string.settings_ai_provider_byok)); shows(Res.string.settings_ai_refresh_models) }
        screen("Security") { more(Res.string.settings_security_title); shows(Res.string.settings_backup_export); ui.click(text(Res.string.settings_change)); shows(Res.string.settings_change_pw_submit) }
        screen("Trash") {
            more(Res.string.more_trash)
            // Only present because the Vault screen above deleted this key.
            ui.waitFor("route-key")
            shows(Res.string.settings_trash_restore)
            ui.click(text(Res.string.settings_trash_empty_all))
            ui.clickLast(text(Res.string.settings_trash_empty_all))
            shows(Res.string.settings_trash_empty)
        }
        screen("RdpImport") {
            // One valid setting and one line that is not a setting, in the app's cache directory.
            val file = File(activity.cacheDir, "lab.rdp").apply { writeText("username:s:bob\nnot a setting\n") }
            more(Res.string.conn_rdp_import_action)
            // The import action launched a picker for a result; answering it with the file's Uri
            // hands the file to the app.
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            shows(Res.string.conn_rdp_import_empty, Res.string.conn_rdp_import_no_address, Res.string.conn_rdp_import_malformed)
            check(ui.texts().any { "were skipped" in it }) { "no word of skipped lines in ${ui.texts()}" }
        }
        screen("About") { more(Res.string.more_about); shows(Res.string.settings_about_check_updates) }
        // The host is only added and opened, never connected, so port 2222 needs no server.
        screen("HostDetail") { tab("Hosts"); ui.addSshHost("route-host", 2222); ui.click("route-host"); showsTag("host.connect") }

        assertTrue(failed.joinToString("\n"), failed.isEmpty())
    }
}

/** Whether a node carries test tag [tag] now. */
fun ComposeDriver.hasTag(tag: String): Boolean {
    // Idling first lets tags reflect the latest composition.
    idle()
    return nodes().any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
}
