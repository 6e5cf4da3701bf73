package app.garrinor.android

import java.io.File

/** Writes the open-file-paths flag into [dir], ignoring any write failure. */
internal fun writeOpenFilePaths(dir: File, enabled: Boolean) {
    // Stored as "true" or "false"; the whole file is overwritten each call.
    runCatching {
        File(dir, "terminal_open_paths").writeText(enabled.toString())
    }
}
