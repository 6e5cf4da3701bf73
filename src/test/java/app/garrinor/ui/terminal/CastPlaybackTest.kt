/*
 * Plays a three-event cast on a 20 by 3 screen: output at 0.5 s, an r event resizing to 8x3 at 1.0
 * s, and more output at 2.0 s. advanceTo applies every event due by the given time; past the end
 * it stops at 2.0 and sets finished. Seeking back to 0.6 replays from the start, which restores
 * the 20-column width and the first output only.
 */
package app.garrinor.ui.terminal

import app.garrinor.shared.terminal.CastEvent
import app.garrinor.shared.terminal.CastRecording
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CastPlaybackTest {
    private val recording = CastRecording(
        20, 3, null,
        listOf(CastEvent(0.5, "o", "one "), CastEvent(1.0, "r", "8x3"), CastEvent(2.0, "o", "two")),
    )
    private val playback = CastPlayback(recording, CoroutineScope(Dispatchers.Unconfined))

    /**
     * Row 0 as text with trailing blanks cut, so cells nothing wrote to don't show.
     */
    private fun shown() = playback.screen[0].joinToString("") { it.text }.trimEnd()

    @Test
    fun eventsShowWhenTheyFallDueAndSeekingBackStartsOver() {
        playback.advanceTo(0.4)
        assertEquals("", shown())
        playback.advanceTo(1.5)
        assertEquals("one", shown())
        assertEquals(8, playback.screen[0].size)
        playback.advanceTo(9.0)
        assertEquals(2.0, playback.position, 0.0)
        assertTrue(playback.finished)
        assertEquals("one two", shown())
        playback.advanceTo(0.6)
        assertEquals("one", shown())
        assertEquals(20, playback.screen[0].size)
    }
}
