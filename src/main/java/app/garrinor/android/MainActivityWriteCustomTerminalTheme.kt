/*
 * Saves the flag as "true" or "false" text, replacing the file and ignoring write errors.
 */
package app.garrinor.android

import java.io.File

internal fun writeCustomTerminalThemeFile(dir: File, enabled: Boolean) {
    runCatching { File(dir, "custom_terminal_theme").writeText(enabled.toString()) }
}
