package app.garrinor.android

import java.io.File

// Stores the terminal scrollback line count as a bare integer in `terminal_scrollback`;
// write failures are ignored.
internal fun writeTerminalScrollback(dir: File, lines: Int) {
    // writeText replaces the whole file, so only the latest count is kept.
    runCatching { File(dir, "terminal_scrollback").writeText(lines.toString()) }
}
