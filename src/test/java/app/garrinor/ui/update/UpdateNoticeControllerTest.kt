/*
 * Tests UpdateNoticeController against a real UpdateChecker that treats the app as version 0.3.9
 * and reads its release from the mutable feed field. controller() records every prefs write in
 * stored and every loader call in fetches. Dispatchers.Unconfined runs launched work at once on
 * the calling thread, so refresh has finished before the assertions unless the loader suspends.
 */
package app.garrinor.ui.update

import app.garrinor.shared.update.ReleaseInfo
import app.garrinor.shared.update.UpdateChecker
import app.garrinor.shared.update.UpdatePrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class UpdateNoticeControllerTest {
    private var feed: ReleaseInfo? = ReleaseInfo("0.4.0", "https://example.invalid/releases/0.4.0")
    private val stored = ArrayList<UpdatePrefs>()
    private var fetches = 0

    private fun controller(prefs: UpdatePrefs = UpdatePrefs()) = UpdateNoticeController(
        initialPrefs = prefs,
        onStore = { stored += it },
        loader = { fetches++; UpdateChecker("0.3.9") { feed }.check() },
        scope = CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun showsWhenNewerAndHidesWhenOff() {
        val updates = controller()
        updates.refresh()
        assertEquals("0.4.0", updates.available?.versionLabel)
        assertEquals("https://example.invalid/releases/0.4.0", updates.notice?.releaseUrl)

        updates.dismiss()
        assertNull(updates.notice)
        assertEquals("0.4.0", updates.available?.versionLabel)

        updates.setCheckForUpdates(false)
        assertNull(updates.available)
        // A one-item list shows that refresh and dismiss wrote no prefs, and that turning checks
        // off stored exactly once.
        assertEquals(listOf(UpdatePrefs(checkForUpdates = false)), stored)
    }

    @Test
    fun sameVersionOrCheckingOffShowsNothing() {
        feed = ReleaseInfo("0.3.9", "u")
        val updates = controller()
        updates.refresh()
        assertNull(updates.available)

        val off = controller(UpdatePrefs(checkForUpdates = false))
        off.refresh()
        // The count is still one from the first controller, so the controller created with
        // checking off never called its loader.
        assertEquals(1, fetches)
    }
}
