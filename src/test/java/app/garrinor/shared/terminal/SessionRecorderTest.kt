/*
 * Records terminal output and a resize with SessionRecorder, turns them into asciicast text, and
 * reads that text back with CastRecording.parse. The checks cover event timing, a character split
 * across chunks, the byte cap, and input that parse rejects.
 */
package app.garrinor.shared.terminal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionRecorderTest {
    @Test
    fun recordingPlaysBack() {
        val recorder = SessionRecorder("web \"1\"", startedAtMillis = 1_700_000_000_000, columns = 80, rows = 24)
        val euro = "€\n".toByteArray()
        // This chunk ends with the first byte of the euro sign; the played-back events keep the
        // whole character in the second output event.
        recorder.output("a\u001b[1m".toByteArray() + euro.copyOfRange(0, 1), 1_700_000_000_500)
        recorder.output(euro.copyOfRange(1, euro.size), 1_700_000_012_050)
        recorder.resize(100, 30, 1_700_000_013_000)
        val cast = recorder.finish()
        // Event times are seconds since startedAtMillis, so 500 ms after the start becomes 0.5.
        assertTrue(cast.lines()[1], cast.lines()[1].startsWith("[0.5, "))
        // seconds follows the last event, the resize 13,000 ms after the start.
        assertEquals(13, recorder.seconds)

        val played = CastRecording.parse(cast)!!
        assertEquals(Triple(80, 24, "web \"1\""), Triple(played.columns, played.rows, played.title))
        assertEquals(
            listOf(CastEvent(0.5, "o", "a\u001b[1m"), CastEvent(12.05, "o", "€\n"), CastEvent(13.0, "r", "100x30")),
            played.events,
        )
        // dueCount counts the events at or before the given time; at 12.05 those are the first
        // two.
        assertEquals(2, played.dueCount(12.05))
        assertEquals(13.0, played.duration, 0.0)
    }

    @Test
    fun outputOverTheLimitIsDroppedAndMarked() {
        val recorder = SessionRecorder(null, 0, 80, 24, maxBytes = 4)
        recorder.output("abc".toByteArray(), 10)
        recorder.output("de".toByteArray(), 20)
        assertTrue(recorder.truncated)
        // With maxBytes 4, "abc" fits, but adding "de" would make 5 bytes, so that chunk is
        // dropped, truncated is set and only one event remains.
        assertEquals(1, CastRecording.parse(recorder.finish())!!.events.size)
    }

    @Test
    fun parseRejectsWhatIsNotAsciicastTwo() {
        assertNull(CastRecording.parse(""))
        assertNull(CastRecording.parse("{\"version\": 1, \"width\": 80, \"height\": 24}"))
        assertNull(CastRecording.parse("not json"))
    }
}
