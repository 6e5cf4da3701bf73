package app.garrinor.shared.terminal.highlight

const val MAX_HIGHLIGHT_LENGTH = 4_096

private const val OPERATOR_CHARS = "|&;<>()"
private const val QUOTE_CHARS = "\"'`"
private const val SPECIAL_VARS = "?$!#@*-"

fun tokenizeCommandLine(
    line: String,
    vocabulary: CommandVocabulary,
): List<HighlightSpan> {
    // Lines longer than MAX_HIGHLIGHT_LENGTH are cut to that many characters, so text past 4096
    // gets no spans.
    val input =
        if (line.length > MAX_HIGHLIGHT_LENGTH) {
            line.substring(0, MAX_HIGHLIGHT_LENGTH)
        } else {
            line
        }
    return Tokenizer(input, vocabulary).run()
}
