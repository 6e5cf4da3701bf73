package app.garrinor.ui.terminal

/**
 * Anchor marker seeded into the IME editor buffer: a single U+200B (zero-width space).
 * IME deltas are diffed against it by `imeDeltaToPty()`.
 */
internal val ANCHOR = '\u200B'.toString()

private const val DEL = '\u007F'
private const val CR = '\r'

/**
 * Converts the difference between [anchor] and [value] into the text sent to the PTY.
 *
 *  - The common prefix of [anchor] and [value] produces no output.
 *  - Every [anchor] character past the prefix becomes a DEL (`0x7F`).
 *  - Every [value] character past the prefix is appended, with `\n` rewritten to `\r`.
 *
 * The caller decides how to encode the returned String.
 */
internal fun imeDeltaToPty(
    anchor: String,
    value: String,
): String {
    var i = 0
    val shortest = minOf(anchor.length, value.length)
    while (i < shortest && anchor[i] == value[i]) i++
    val deletes = anchor.length - i
    val inserts = value.substring(i)

    val out = StringBuilder()
    // Deletes come first so the backspaces erase old text before the replacement is typed.
    repeat(deletes) { out.append(DEL) }
    for (ch in inserts) {
        // Enter arrives from the IME as newline but terminals expect carriage return.
        out.append(if (ch == '\n') CR else ch)
    }
    return out.toString()
}
