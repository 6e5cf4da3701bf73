/*
 * ModalPresence is a shared object, so overlay counts are measured against the value at the start
 * of the test rather than zero. A second test checks that uppercasing follows the given locale
 * tag, keeping the Turkish dotted capital I.
 */
package app.garrinor.ui.design

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ModalPresenceTest {
    @Test
    fun focusGoesBackToTheOverlayBelowWhenTheTopOneCloses() {
        val before = ModalPresence.openCount
        val dialog = ModalPresence.opened()
        val confirm = ModalPresence.opened()
        assertTrue(ModalPresence.isTop(confirm))
        assertFalse(ModalPresence.isTop(dialog))
        assertEquals(before + 2, ModalPresence.openCount)

        ModalPresence.closed(confirm)
        assertTrue(ModalPresence.isTop(dialog))
        ModalPresence.closed(dialog)
        // A second close of the same handle is ignored, so the count returns to where it started.
        ModalPresence.closed(dialog)
        assertEquals(before, ModalPresence.openCount)
    }

    @Test
    fun turkicLabelsKeepTheDottedCapitalI() {
        // Under tr-TR, i uppercases to dotted İ; under English it becomes plain I.
        assertEquals("İSİM", uppercaseForLocale("isim", "tr-TR"))
        assertEquals("ISIM", uppercaseForLocale("isim", "en"))
    }
}
