package app.garrinor.android

import java.io.File

// Stores the terminal theme preset id as bare text in `terminal_theme`;
// write failures are ignored.
internal fun writeTerminalTheme(dir: File, id: String) {
    // writeText truncates first, so a shorter id leaves no trailing bytes.
    runCatching { File(dir, "terminal_theme").writeText(id) }
}
