/*
 * Feeds shell output to TerminalStepTracker and checks that the mark for the expected step yields
 * its exit code and the output that came before it, stripped of escapes; stepMarkCommand builds
 * the printf that emits such a mark.
 */
package app.garrinor.shared.terminal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TerminalStepTrackerTest {
    @Test
    fun markOfTheExpectedStepCarriesExitCodeAndOutput() {
        val tracker = TerminalStepTracker()
        tracker.accept("before\r\n")
        tracker.expect("t1")
        // The t0 mark is not the expected one, and the t1 mark is split across two chunks, so take
        // returns null until the mark is complete; once taken, it is gone.
        tracker.accept("\u001b[31mfail\u001b[0m\r\n\u001b]6973;t0;0\u0007\u001b]69")
        assertNull(tracker.take("t1"))
        tracker.accept("73;t1;2\u0007$ ")
        assertEquals(TerminalStepMark(2, "fail"), tracker.take("t1"))
        assertNull(tracker.take("t1"))
        assertEquals("printf '\\033]6973;%s;%d\\007' 't1' \"$?\"", stepMarkCommand("t1"))
    }
}
