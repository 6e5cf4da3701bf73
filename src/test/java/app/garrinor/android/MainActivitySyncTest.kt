package app.garrinor.android

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.garrinor.stubs.syncserver.SyncServer
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.appearance_title
import app.garrinor.ui.generated.resources.lib_teams_create
import app.garrinor.ui.generated.resources.lib_teams_nothing_shared
import app.garrinor.ui.generated.resources.lib_teams_scope_all
import app.garrinor.ui.generated.resources.lib_teams_share_host
import app.garrinor.ui.generated.resources.more_sync
import app.garrinor.ui.generated.resources.more_team
import app.garrinor.ui.generated.resources.nav_tab_more
import app.garrinor.ui.generated.resources.settings_link_device
import app.garrinor.ui.generated.resources.settings_sync_now
import app.garrinor.ui.generated.resources.shell_connect
import app.garrinor.ui.generated.resources.shell_create_vault
import app.garrinor.ui.generated.resources.shell_no_recovery_ack
import app.garrinor.ui.generated.resources.shell_not_now
import app.garrinor.ui.generated.resources.shell_pairing_link
import app.garrinor.ui.generated.resources.shell_tip_back
import app.garrinor.ui.generated.resources.sync_connect
import app.garrinor.ui.generated.resources.sync_done
import app.garrinor.ui.generated.resources.sync_storage_server_title
import java.util.Locale
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController

/**
 * Sync set up on one device and paired to a second, then a team and the UI language, driven from
 * MainActivity (one start flow per class: a second test in the JVM finds Compose stalled).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivitySyncTest {
    private val server = SyncServer().start()
    private val password = "correct horse battery"
    private val locale = Locale.getDefault()

    @Before
    fun registerResources() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "app.garrinor.resources.AndroidContextProvider")
    }

    @After
    fun stop() {
        server.stop()
        Locale.setDefault(locale)
    }

    private fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Creates the vault and, at the storage choice, an account for it on the stub server. */
    private fun ComposeDriver.createSyncedVault(account: String) {
        type(0, password)
        type(1, password)
        click(text(Res.string.shell_no_recovery_ack))
        click(text(Res.string.shell_create_vault))
        val choice = text(Res.string.sync_storage_server_title)
        if (waitFor(choice, text(Res.string.shell_not_now)) != choice) click(text(Res.string.shell_not_now))
        click(waitFor(choice))
        type(0, server.url)
        type(1, account)
        type(2, password)
        click(text(Res.string.sync_connect))
        waitFor(text(Res.string.nav_tab_more))
    }

    private fun ComposeDriver.open(vararg steps: String) = steps.forEach { click(waitFor(it)) }

    @Test
    fun aPairedDeviceGetsTheHostSharesItInATeamAndSwitchesLanguage() {
        val first = start()
        val a = ComposeDriver(first.get())
        a.createSyncedVault("alice")
        a.addSshHost("synced-web", 2222)
        a.open(text(Res.string.nav_tab_more), text(Res.string.more_sync), text(Res.string.settings_sync_now))
        a.waitFor(text(Res.string.settings_sync_now))
        a.click(text(Res.string.settings_link_device))
        a.waitFor(text(Res.string.sync_done))
        val code = a.nodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "sync.pairingCode" }
            .config[SemanticsProperties.Text].first().text
        first.pause().stop().destroy()
        // The second device: the same app dir, emptied.
        first.get().filesDir.listFiles()!!.forEach { it.deleteRecursively() }

        val b = ComposeDriver(start().get())
        b.click(text(Res.string.shell_pairing_link))
        b.type(0, server.url)
        b.type(1, code)
        b.type(2, password)
        b.click(text(Res.string.shell_connect))
        b.waitFor("synced-web")

        // A team on the second device, with the synced host shared into it.
        b.open(text(Res.string.nav_tab_more), text(Res.string.more_team), text(Res.string.lib_teams_create))
        b.type(0, "ops")
        b.click(text(Res.string.lib_teams_create))
        b.click(b.waitFor(text(Res.string.lib_teams_share_host)))
        b.waitFor(text(Res.string.lib_teams_scope_all))
        val shared = b.texts()
        assertTrue(shared.toString(), "synced-web" in shared && "ops" in shared && text(Res.string.lib_teams_nothing_shared) !in shared)

        // Another UI language: the app makes it the default locale, which text() reads.
        val english = text(Res.string.appearance_title)
        b.open(text(Res.string.shell_tip_back), english, "ru")
        val russian = text(Res.string.appearance_title)
        assertNotEquals(english, russian)
        b.waitFor(russian)
        assertFalse(english in b.texts())
    }
}
