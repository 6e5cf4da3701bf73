package app.garrinor.android

import java.io.File

/** Writes the terminal cursor-style identifier into [dir], ignoring any write failure. */
internal fun writeTerminalCursorStyle(dir: File, id: String) {
    // The identifier is written verbatim, with no trailing newline added.
    runCatching {
        File(dir, "terminal_cursor_style").writeText(id)
    }
}
