package app.garrinor.android

import java.io.File

/** Writes the prod-warnings flag into [dir], ignoring any write failure. */
internal fun writeProdWarnings(dir: File, enabled: Boolean) {
    // Stored as "true" or "false"; the whole file is overwritten each call.
    runCatching {
        File(dir, "terminal_prod_warnings").writeText(enabled.toString())
    }
}
