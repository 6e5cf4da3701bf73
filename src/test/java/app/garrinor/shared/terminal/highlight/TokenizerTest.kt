/*
 * Checks the spans and kinds that tokenizeCommandLine produces, the vocabulary that decides which
 * words count as commands, the cap on line length, and how each kind restyles a cell.
 */
package app.garrinor.shared.terminal.highlight

import app.garrinor.shared.terminal.TermColor
import app.garrinor.shared.terminal.TermStyle
import org.junit.Assert.assertEquals
import org.junit.Test

class TokenizerTest {
    /**
     * Turns spans into (text, kind) pairs, so that expectations read as words of the line itself.
     */
    private fun kinds(line: String, vocabulary: CommandVocabulary = SessionVocabulary()) =
        tokenizeCommandLine(line, vocabulary).map { line.substring(it.start, it.endExclusive) to it.kind }

    @Test
    fun commandLineSpans() {
        // The tokenizer emits no span for plain words, so the expected list drops every None
        // entry, such as deploy.sh, the 1 in X=1, and the ls after the redirect.
        assertEquals(
            listOf(
                "X" to HighlightKind.Variable, "sudo" to HighlightKind.Command, "-E" to HighlightKind.Option,
                "git" to HighlightKind.Command, "-C" to HighlightKind.Option, "stash" to HighlightKind.Subcommand,
                "\"\$HOME x\"" to HighlightKind.Quoted, "|" to HighlightKind.Operator, "grep" to HighlightKind.Command,
                "\$?" to HighlightKind.Variable, ">" to HighlightKind.Operator, "&&" to HighlightKind.Operator,
                "if" to HighlightKind.Keyword, "deploy.sh" to HighlightKind.None, "# done" to HighlightKind.Comment,
            ).filter { it.second != HighlightKind.None },
            kinds("X=1 sudo -E git -C stash \"\$HOME x\" | grep \$? 2> ls && if deploy.sh # done"),
        )
    }

    @Test
    fun vocabularyComesFromHistoryAndLinesAreCapped() {
        // An unknown word stays plain until it is the first word of a history line given to
        // SessionVocabulary.
        assertEquals(emptyList<Pair<String, HighlightKind>>(), kinds("deployctl up"))
        assertEquals(listOf("deployctl" to HighlightKind.Command), kinds("deployctl up", SessionVocabulary(listOf("deployctl status"))))
        // An unclosed quote over 5,000 characters gives one span, cut at MAX_HIGHLIGHT_LENGTH.
        assertEquals(listOf(0 to MAX_HIGHLIGHT_LENGTH), tokenizeCommandLine("'" + "x".repeat(5000), CommandVocabulary.Empty).map { it.start to it.endExclusive })
        // firstWord skips leading spaces.
        assertEquals("kubectl", firstWord("  kubectl get pods"))
    }

    @Test
    fun kindsApplyOverTheCellStyle() {
        // applyTo keeps the attributes of the base style and overrides only what the kind sets:
        // Command makes the cell green and bold, Comment makes it dim and grey, Operator makes it
        // bold, and None leaves it unchanged.
        val base = TermStyle(fg = TermColor.Indexed(1), italic = true)
        assertEquals(base, HighlightKind.None.applyTo(base))
        assertEquals(base.copy(fg = TermColor.Indexed(2), bold = true), HighlightKind.Command.applyTo(base))
        assertEquals(base.copy(dim = true, fg = TermColor.Indexed(8)), HighlightKind.Comment.applyTo(base))
        assertEquals(base.copy(bold = true), HighlightKind.Operator.applyTo(base))
    }
}
