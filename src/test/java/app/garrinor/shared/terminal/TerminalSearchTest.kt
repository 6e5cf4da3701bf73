/*
 * Checks searchTerminal over emulator snapshots: plain and regex search, case handling, a window
 * of rows, and the budgets that cap the number of matches and runaway regexes. A match gives a
 * row, a start cell and an end cell, the end being exclusive.
 */
package app.garrinor.shared.terminal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TerminalSearchTest {
    private fun screen(cols: Int, text: String): List<List<TermCell>> =
        TerminalEmulator(cols, 4).apply { feed(text.toByteArray()) }.snapshot()

    @Test
    fun findsPlainTextAcrossSoftWrapsAndWideGlyphs() {
        val rows = screen(6, "Error: 中文 err\r\nERRor")
        val found = searchTerminal(rows, "err", caseSensitive = false, regex = false)
        // "Error: 中文 err" wraps as "Error:" / " 中文 " / "err".
        assertEquals(
            listOf(TerminalMatch(0, 0, 3), TerminalMatch(2, 0, 3), TerminalMatch(3, 0, 3)),
            found.matches,
        )
        // Wide glyphs take two cells each, so 中文 starting at column 1 ends at 5.
        assertEquals(listOf(TerminalMatch(1, 1, 5)), searchTerminal(rows, "中文", true, false).matches)
        // A match that crosses a soft wrap is split into one range per row.
        assertEquals(
            listOf(TerminalMatch(0, 5, 6), TerminalMatch(1, 0, 3)),
            searchTerminal(rows, ": 中", true, false).matches,
        )
    }

    @Test
    fun regexCaseAndWindow() {
        val rows = screen(20, "id=42\r\nid=7\r\nID=9")
        assertEquals(
            listOf(TerminalMatch(0, 0, 5), TerminalMatch(1, 0, 4)),
            searchTerminal(rows, "id=(\\d+)", caseSensitive = true, regex = true).matches,
        )
        // Only row 1 is reported, although row 2 also holds "ID" when case is ignored, so toRow is
        // exclusive.
        assertEquals(listOf(1), searchTerminal(rows, "id", false, false, fromRow = 1, toRow = 2).matches.map { it.row })
        // An invalid regex gives no matches instead of throwing.
        assertTrue(searchTerminal(rows, "([", false, regex = true).matches.isEmpty())
    }

    @Test
    fun budgetsStopRunawaySearches() {
        val many = List(200) { List(80) { TermCell("a") } }
        // 16,000 single-letter hits exceed MAX_SEARCH_MATCHES, so the list stops at that size and
        // truncated is set.
        val capped = searchTerminal(many, "a", true, false)
        assertTrue(capped.truncated)
        assertEquals(MAX_SEARCH_MATCHES, capped.matches.size)
        // This regex makes the matcher backtrack heavily on 40 cells, and the search gives up and
        // reports truncated.
        val catastrophic = searchTerminal(listOf(List(40) { TermCell("a") }), "(.*a){8}b", true, regex = true)
        assertTrue(catastrophic.truncated)
        // A search that simply finds nothing is not truncated.
        assertFalse(searchTerminal(many, "b", true, false).truncated)
    }
}
