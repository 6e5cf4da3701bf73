/*
 * Checks the order in which commandSuggestions ranks commands, and the match ranges it reports,
 * over the histories of two hosts, one of which is the current host.
 */
package app.garrinor.shared.terminal

import org.junit.Assert.assertEquals
import org.junit.Test

class CommandSuggestionsTest {
    private val records = listOf(
        TerminalHistoryRecord("ssh|u@other:22", listOf("git status", "make deploy"), label = "other"),
        TerminalHistoryRecord("ssh|u@here:22", listOf("tail -f app.log", "git stash", "git stash")),
    )

    @Test
    fun currentHostFirstThenOthersThenVocabulary() {
        val all = commandSuggestions(records, "ssh|u@here:22", "")
        // With an empty query, the current host's commands come first, later entries first and
        // each only once. Other hosts' commands follow in the same order, and a built-in
        // vocabulary comes after both.
        assertEquals(listOf("git stash", "tail -f app.log", "make deploy", "git status"), all.take(4).map { it.command })
        assertEquals(listOf(true, true, false, false), all.take(4).map { it.fromCurrentHost })
        assertEquals("other", all[2].hostLabel)
        // The fifth entry comes from the built-in vocabulary, since the two histories hold only
        // four distinct commands.
        assertEquals("ls -la", all[4].command)
    }

    @Test
    fun prefixBeatsSubstringBeatsInOrderCharacters() {
        val found = commandSuggestions(records, "ssh|u@here:22", "GIT ST")
        assertEquals(listOf("git stash", "git status"), found.take(2).map { it.command })
        // Matching ignores case, and the inclusive range 0..5 covers the six characters of "git
        // st".
        assertEquals(listOf(0..5), found[0].matches)
        val fuzzy = commandSuggestions(records, null, "mkdp").first()
        assertEquals("make deploy", fuzzy.command)
        // A fuzzy match marks each character found in order as a one-cell range, here m, k, d and
        // p at 0, 2, 5 and 7; a query that matches nothing gives an empty list.
        assertEquals(listOf(0..0, 2..2, 5..5, 7..7), fuzzy.matches)
        assertEquals(emptyList<CommandSuggestion>(), commandSuggestions(records, null, "zzzq"))
    }
}
