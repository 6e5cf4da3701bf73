/*
 * Runs three end-to-end scenarios against a local AiServer. The first checks the update notice and
 * a bring-your-own-key chat. The second feeds in a malformed on-device model list. The third
 * downloads, uses and deletes on-device models, one verified and one with a wrong digest. Each
 * test writes files into the app's filesDir before starting the activity, then drives the screens
 * by their localized strings through ComposeDriver.
 */
package app.garrinor.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.garrinor.stubs.aiserver.AiServer
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.more_about
import app.garrinor.ui.generated.resources.more_ai_privacy
import app.garrinor.ui.generated.resources.nav_tab_more
import app.garrinor.ui.generated.resources.settings_about_update_available
import app.garrinor.ui.generated.resources.settings_ai_ask
import app.garrinor.ui.generated.resources.settings_ai_local_delete
import app.garrinor.ui.generated.resources.settings_ai_local_download
import app.garrinor.ui.generated.resources.settings_ai_local_error_integrity
import app.garrinor.ui.generated.resources.settings_ai_local_ready
import app.garrinor.ui.generated.resources.settings_ai_local_retry
import app.garrinor.ui.generated.resources.settings_ai_provider_byok
import app.garrinor.ui.generated.resources.settings_ai_provider_device
import app.garrinor.ui.generated.resources.settings_ai_quick_chat
import app.garrinor.ui.generated.resources.settings_ai_refresh_models
import app.garrinor.ui.generated.resources.settings_ai_show_models
import app.garrinor.ui.generated.resources.settings_save
import app.garrinor.ui.generated.resources.shell_tip_back
import java.io.File
import kotlinx.coroutines.runBlocking
import okio.ByteString.Companion.toByteString
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** The update notice, a BYOK chat and an on-device model, driven from MainActivity (one start flow per test). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityAiUpdateTest {
    /** The chat endpoint (it streams the prompt back upper-cased and lists alpha and beta) and a release feed newer than the app. */
    private val endpoint = AiServer().apply { release = "9.1.0" }

    /**
     * The provider gives Compose resources an Android context so getString works in tests, and the
     * update_feed_url file names the server's /latest.json.
     */
    @Before
    fun registerResources() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "app.garrinor.resources.AndroidContextProvider")
        File(RuntimeEnvironment.getApplication().filesDir, "update_feed_url")
            .writeText(endpoint.url("/latest.json"))
    }

    private var activity: ActivityController<MainActivity>? = null

    @After
    fun stop() {
        // When start never ran, the controller is null and nothing is finished.
        finishAndIdle(activity)
        endpoint.close()
    }

    /**
     * setup runs the full lifecycle without the slot-table recording of startMainActivity, so held
     * lookups find nothing in these tests.
     */
    private fun start() = ComposeDriver(Robolectric.buildActivity(MainActivity::class.java).setup().also { activity = it }.get())

    /**
     * Each step waits for its text and then clicks it, in order.
     */
    private fun ComposeDriver.open(vararg steps: String) = steps.forEach { click(waitFor(it)) }

    @Test
    fun theUpdateNoticeShowsAndAByokChatStreamsItsAnswer() {
        val ui = start()
        ui.createVault()
        ui.open(text(Res.string.nav_tab_more), text(Res.string.more_about))
        // The expected text is the update string formatted with the release the server advertises.
        ui.waitFor(runBlocking { getString(Res.string.settings_about_update_available, "9.1.0") })

        // Back leaves About before the AI settings open.
        ui.open(text(Res.string.shell_tip_back), text(Res.string.more_ai_privacy), text(Res.string.settings_ai_provider_byok))
        // On the BYOK form the first field takes the base URL and the second takes the key.
        ui.type(0, endpoint.baseUrl)
        ui.type(1, "sk-test")
        ui.click(text(Res.string.settings_ai_refresh_models))
        // Opens the fetched model list and picks alpha.
        ui.open(text(Res.string.settings_ai_show_models), "alpha")
        ui.click(text(Res.string.settings_save))
        ui.click(text(Res.string.settings_ai_quick_chat))
        // The chat input is the last settable field on the screen.
        ui.type(ui.nodes().count { it.config.getOrNull(SemanticsActions.SetText) != null } - 1, "list the files")
        ui.click(text(Res.string.settings_ai_ask))
        // The server streams the prompt back upper-cased.
        ui.waitFor("LIST THE FILES")
    }

    @Test
    fun aModelListMissingAFieldOffersNoModel() {
        // The entry lacks fileName, url, size, digest and license, and the test expects neither
        // its name nor a download button.
        File(RuntimeEnvironment.getApplication().filesDir, "local_models.json").writeText("""[{"id":"tiny","displayName":"Tiny"}]""")
        val ui = start()
        ui.createVault()
        ui.open(text(Res.string.nav_tab_more), text(Res.string.more_ai_privacy), text(Res.string.settings_ai_provider_device))
        assertFalse("Tiny" in ui.texts() || text(Res.string.settings_ai_local_download) in ui.texts())
    }

    @Test
    fun anOnDeviceModelIsDownloadedVerifiedChosenChattedWithAndDeletedAndADamagedOneIsRefused() {
        // 300,000 fixed bytes, so the digest written into the list matches what the server serves.
        val weights = ByteArray(300_000) { (it * 31 % 251).toByte() }
        endpoint.files["tiny.bin"] = weights
        val dir = RuntimeEnvironment.getApplication().filesDir
        // Both entries point at the same served file; only the digest differs.
        fun entry(id: String, name: String, sha256: String) =
            """{"id":"$id","displayName":"$name","fileName":"$id.bin","url":"${endpoint.url("/models/tiny.bin")}",""" +
                """"sizeBytes":${weights.size},"sha256":"$sha256","license":"MIT"}"""
        File(dir, "local_models.json").writeText(
            "[" + entry("tiny", "Tiny", weights.toByteString().sha256().hex()) + "," + entry("damaged", "Damaged", "0".repeat(64)) + "]",
        )
        val ui = start()
        ui.createVault()
        ui.open(text(Res.string.nav_tab_more), text(Res.string.more_ai_privacy), text(Res.string.settings_ai_provider_device))
        ui.click(text(Res.string.settings_ai_local_download))
        ui.waitFor(text(Res.string.settings_ai_local_ready))
        // The verified download lands at models/tiny.bin with identical bytes.
        assertArrayEquals(weights, File(dir, "models/tiny.bin").readBytes())

        ui.click("Tiny")
        ui.click(text(Res.string.settings_ai_quick_chat))
        ui.type(ui.nodes().count { it.config.getOrNull(SemanticsActions.SetText) != null } - 1, "show disks")
        ui.click(text(Res.string.settings_ai_ask))
        ui.waitFor("On-device stand-in (no model engine in this build). You asked: show disks")

        ui.click(text(Res.string.settings_ai_local_delete))
        assertFalse(File(dir, "models/tiny.bin").exists())
        // After the delete, Tiny offers its download again beside the damaged entry's, giving two
        // buttons.
        assertEquals(2, ui.texts().count { it == text(Res.string.settings_ai_local_download) })
        // The last button belongs to the second entry, the damaged one.
        ui.clickLast(text(Res.string.settings_ai_local_download))
        ui.waitFor(text(Res.string.settings_ai_local_error_integrity))
        assertTrue(text(Res.string.settings_ai_local_retry) in ui.texts())
        // A refused download leaves nothing in the models directory.
        assertEquals(listOf<String>(), File(dir, "models").list()!!.toList())
    }
}
