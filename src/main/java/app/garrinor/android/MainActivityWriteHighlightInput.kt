package app.garrinor.android

import java.io.File

/** Writes the highlight-input flag into [dir], ignoring any write failure. */
internal fun writeHighlightInput(dir: File, enabled: Boolean) {
    // Stored as "true" or "false"; the whole file is overwritten each call.
    runCatching {
        File(dir, "terminal_highlight_input").writeText(enabled.toString())
    }
}
