/*
 * Checks TerminalSelection's text, containment and emptiness, and the word and line builders, over
 * an eight-column screen.
 */
package app.garrinor.shared.terminal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TerminalSelectionTest {
    /**
     * "ls /var/log" wraps after eight columns, so rows 0 and 1 form one logical line; row 1 holds
     * "log".
     */
    private val rows = TerminalEmulator(8, 4).apply { feed("ls /var/log\r\nok  \r\nend".toByteArray()) }.snapshot()

    @Test
    fun textJoinsSoftWrapsAndTrimsLineEnds() {
        // The endpoints are put in order, so start is the earlier one; the end is exclusive, so
        // (3, 3) lies outside.
        val all = TerminalSelection(TerminalPos(3, 3), TerminalPos(0, 3))
        assertEquals(TerminalPos(0, 3), all.start)
        assertEquals("/var/log\nok\nend", all.text(rows))
        assertTrue(all.contains(1, 0))
        assertFalse(all.contains(3, 3))
        assertTrue(TerminalSelection(TerminalPos(1, 1), TerminalPos(1, 1)).isEmpty())
    }

    @Test
    fun wordAndLineFollowTheCellsUnderThePosition() {
        assertEquals("/var/", TerminalSelection.word(rows, TerminalPos(0, 5))!!.text(rows))
        // A position on a space gives no word, and line selects the whole wrapped line from any
        // row it covers.
        assertNull(TerminalSelection.word(rows, TerminalPos(0, 2)))
        assertEquals("ls /var/log", TerminalSelection.line(rows, TerminalPos(1, 1))!!.text(rows))
    }
}
