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

/** Keywords after which a command follows. */
private val COMMAND_KEYWORDS = setOf("if", "then", "else", "elif", "do", "while", "until", "!", "{", "time")

/**
 * Splits a shell command line into highlight spans, left to right and never overlapping:
 * comments, operators, quoted text and variables, and by position the command (known to
 * [vocabulary] or not), its first subcommand, options and shell keywords. Plain text gets no span.
 */
private class Tokenizer(private val input: String, private val vocabulary: CommandVocabulary) {
    private val spans = ArrayList<HighlightSpan>()
    private var i = 0
    private var expectCommand = true
    private var afterPrefix = false
    private var command: String? = null
    private var redirectTarget = false

    fun run(): List<HighlightSpan> {
        while (i < input.length) {
            val c = input[i]
            when {
                c.isWhitespace() -> i++
                c == '#' && (i == 0 || input[i - 1].isWhitespace()) -> {
                    add(i, input.length, HighlightKind.Comment)
                    i = input.length
                }
                c in OPERATOR_CHARS -> operator()
                else -> word()
            }
        }
        return spans
    }

    private fun add(start: Int, end: Int, kind: HighlightKind) {
        if (end > start) spans.add(HighlightSpan(start, end, kind))
    }

    private fun operator() {
        val start = i
        while (i < input.length && input[i] in OPERATOR_CHARS) i++
        add(start, i, HighlightKind.Operator)
        val op = input.substring(start, i)
        if (op.any { it == '<' || it == '>' } && op.all { it == '<' || it == '>' || it == '&' }) {
            // A redirection: the next word is its file, and the command position is unchanged.
            redirectTarget = true
        } else {
            expectCommand = true
            afterPrefix = false
            command = null
        }
    }

    private fun word() {
        val start = i
        val inner = ArrayList<HighlightSpan>()
        while (i < input.length && !input[i].isWhitespace() && input[i] !in OPERATOR_CHARS) {
            val c = input[i]
            when {
                c == '\\' -> i = minOf(i + 2, input.length)
                c in QUOTE_CHARS -> inner.add(quoted())
                c == '$' -> variable()?.let(inner::add) ?: i++
                else -> i++
            }
        }
        classify(start, input.substring(start, i), inner)
    }

    /** The quoted run at [i], to its closing quote or the line's end. */
    private fun quoted(): HighlightSpan {
        val start = i
        val quote = input[i++]
        while (i < input.length && input[i] != quote) {
            i += if (input[i] == '\\' && quote != '\'') 2 else 1
        }
        i = minOf(i + 1, input.length)
        return HighlightSpan(start, i, HighlightKind.Quoted)
    }

    /** The variable at [i] (`$name`, `${…}`, `$?`, `$1`), or null for a lone `$`. */
    private fun variable(): HighlightSpan? {
        val start = i
        val next = input.getOrNull(i + 1) ?: return null
        i = when {
            next == '{' -> input.indexOf('}', i).let { if (it < 0) input.length else it + 1 }
            next in SPECIAL_VARS || next.isDigit() -> i + 2
            next.isLetter() || next == '_' -> {
                var j = i + 1
                while (j < input.length && (input[j].isLetterOrDigit() || input[j] == '_')) j++
                j
            }
            else -> return null
        }
        return HighlightSpan(start, i, HighlightKind.Variable)
    }

    private fun classify(start: Int, text: String, inner: List<HighlightSpan>) {
        val end = start + text.length
        if (redirectTarget) {
            redirectTarget = false
            spans.addAll(inner)
            return
        }
        if (expectCommand) {
            val eq = text.indexOf('=')
            if (eq > 0 && text.substring(0, eq).all { it.isLetterOrDigit() || it == '_' } && inner.none { it.start < start + eq }) {
                // An assignment before the command: the command position stays.
                add(start, start + eq, HighlightKind.Variable)
                spans.addAll(inner)
                return
            }
            if (afterPrefix && text.startsWith("-") && inner.isEmpty()) {
                add(start, end, HighlightKind.Option)
                return
            }
            expectCommand = false
            afterPrefix = false
            command = null
            if (inner.isNotEmpty()) {
                spans.addAll(inner)
                return
            }
            when {
                text in SHELL_KEYWORDS -> {
                    add(start, end, HighlightKind.Keyword)
                    expectCommand = text in COMMAND_KEYWORDS
                }
                text in COMMAND_PREFIXES -> {
                    add(start, end, HighlightKind.Command)
                    expectCommand = true
                    afterPrefix = true
                }
                else -> {
                    if (vocabulary.isCommand(text)) add(start, end, HighlightKind.Command)
                    command = text
                }
            }
            return
        }
        if (inner.isEmpty() && text.startsWith("-")) {
            add(start, end, HighlightKind.Option)
            return
        }
        val cmd = command
        command = null
        if (cmd != null && inner.isEmpty() && vocabulary.isSubcommand(cmd, text)) {
            add(start, end, HighlightKind.Subcommand)
            return
        }
        spans.addAll(inner)
    }
}
