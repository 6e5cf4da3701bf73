package app.garrinor.android

import java.io.File

/** Writes the hide-system-bars flag into [dir], ignoring any write failure. */
internal fun writeHideSystemBars(dir: File, enabled: Boolean) {
    // The flag is stored as the text "true" or "false", replacing any earlier value.
    runCatching {
        File(dir, "hide_system_bars").writeText(enabled.toString())
    }
}
