package app.garrinor.android

import java.io.File

/** Writes the terminal font identifier into [dir], ignoring any write failure. */
internal fun writeTerminalFont(dir: File, id: String) {
    // The identifier is written verbatim, with no trailing newline added.
    runCatching {
        File(dir, "terminal_font").writeText(id)
    }
}
