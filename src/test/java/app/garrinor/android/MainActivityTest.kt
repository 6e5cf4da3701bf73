package app.garrinor.android

import android.graphics.Bitmap
import android.graphics.Canvas
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.appearance_title
import app.garrinor.ui.generated.resources.nav_tab_more
import app.garrinor.ui.generated.resources.shell_create_title
import app.garrinor.ui.generated.resources.shell_create_vault
import app.garrinor.ui.generated.resources.shell_no_recovery_ack
import app.garrinor.ui.generated.resources.shell_not_now
import app.garrinor.ui.generated.resources.shell_unlock
import app.garrinor.ui.generated.resources.sync_storage_local_title
import app.garrinor.ui.theme.ThemeMode
import java.io.File
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController

/** The start: MainActivity under Robolectric, through its own dependencies and settings files. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @Before
    fun registerResources() {
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "app.garrinor.resources.AndroidContextProvider")
    }

    private fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun freshInstallAsksToCreateTheVaultAndARestartAsksToUnlockIt() {
        val first = start()
        val ui = ComposeDriver(first.get())
        assertTrue(ui.texts().toString(), text(Res.string.shell_create_title) in ui.texts())
        ui.createVault()
        assertTrue(File(first.get().filesDir, "vault.json").isFile)
        first.pause().stop().destroy()

        val second = start()
        assertTrue(text(Res.string.shell_unlock) in ComposeDriver(second.get()).texts())
        screenshot(second.get())
    }

    /** What the screen shows, as a PNG under target/ (the README's start command). */
    private fun screenshot(activity: MainActivity) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/garrinor-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
