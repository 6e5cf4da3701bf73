/*
 * Saves the flag as "true" or "false" text, replacing the file and ignoring write errors.
 */
package app.garrinor.android

import java.io.File

internal fun writeClipboardWriteFile(dir: File, enabled: Boolean) {
    runCatching { File(dir, "terminal_clipboard_write").writeText(enabled.toString()) }
}
