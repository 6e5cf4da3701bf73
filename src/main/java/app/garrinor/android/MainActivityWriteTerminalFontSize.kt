package app.garrinor.android

import java.io.File

/** Writes the terminal font size (px) into [dir], ignoring any write failure. */
internal fun writeTerminalFontSize(dir: File, px: Int) {
    // Stored as decimal text, so 14 is written as "14".
    runCatching {
        File(dir, "terminal_font_size").writeText(px.toString())
    }
}
