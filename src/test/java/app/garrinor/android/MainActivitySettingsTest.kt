/*
 * Checks that the theme chosen on the Appearance screen is persisted. It sets the dark theme,
 * reads the app_theme file in the activity's files directory right away, and then, with the
 * activity destroyed, reads the settings back from that directory through readSettings. The second
 * start is thus stood for by reading the same files the next launch would read.
 */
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

/** A setting changed in the UI of MainActivity (its own JVM: one start flow per class). */
@RunWith(RobolectricTestRunner::class)
class MainActivitySettingsTest {
    @Before
    fun registerResources() {
        // Lets Compose resource strings resolve inside Robolectric before any activity starts.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "app.garrinor.resources.AndroidContextProvider")
    }

    private fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    @Test
    fun aChangedSettingIsWrittenToItsFileAndReadAtTheNextStart() {
        val first = start()
        // Kept so the files can be read after the activity is gone.
        val dir = first.get().filesDir
        val ui = ComposeDriver(first.get())
        ui.createVault()
        ui.click(text(Res.string.nav_tab_more))
        ui.click(text(Res.string.appearance_title))
        // Each theme option is shown by its mode's id.
        ui.click(ThemeMode.DARK.id)
        // The file already holds the new value straight after the click, before the activity ends.
        assertEquals("dark", File(dir, "app_theme").readText())
        first.pause().stop().destroy()
        // readSettings reads only from the directory, so this is what a later start would see.
        assertEquals(ThemeMode.DARK, readSettings(dir).themeMode)
    }
}
