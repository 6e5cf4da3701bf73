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
import app.garrinor.ui.generated.resources.settings_ai_provider_byok
import app.garrinor.ui.generated.resources.settings_ai_quick_chat
import app.garrinor.ui.generated.resources.settings_ai_refresh_models
import app.garrinor.ui.generated.resources.settings_ai_show_models
import app.garrinor.ui.generated.resources.settings_save
import app.garrinor.ui.generated.resources.shell_tip_back
import java.io.File
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The update notice and a BYOK chat, driven from MainActivity (one start flow per class). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityAiUpdateTest {
    /** The chat endpoint (it streams the prompt back upper-cased and lists alpha and beta) and a release feed newer than the app. */
    private val endpoint = AiServer().apply { release = "9.1.0" }

    @Before
    fun registerResources() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "app.garrinor.resources.AndroidContextProvider")
        File(RuntimeEnvironment.getApplication().filesDir, "update_feed_url")
            .writeText(endpoint.url("/latest.json"))
    }

    @After
    fun stop() = endpoint.close()

    private fun ComposeDriver.open(vararg steps: String) = steps.forEach { click(waitFor(it)) }

    @Test
    fun theUpdateNoticeShowsAndAByokChatStreamsItsAnswer() {
        val ui = ComposeDriver(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        ui.createVault()
        ui.open(text(Res.string.nav_tab_more), text(Res.string.more_about))
        ui.waitFor(runBlocking { getString(Res.string.settings_about_update_available, "9.1.0") })

        ui.open(text(Res.string.shell_tip_back), text(Res.string.more_ai_privacy), text(Res.string.settings_ai_provider_byok))
        ui.type(0, endpoint.baseUrl)
        ui.type(1, "sk-test")
        ui.click(text(Res.string.settings_ai_refresh_models))
        ui.open(text(Res.string.settings_ai_show_models), "alpha")
        ui.click(text(Res.string.settings_save))
        ui.click(text(Res.string.settings_ai_quick_chat))
        ui.type(ui.nodes().count { it.config.getOrNull(SemanticsActions.SetText) != null } - 1, "list the files")
        ui.click(text(Res.string.settings_ai_ask))
        ui.waitFor("LIST THE FILES")
    }
}
