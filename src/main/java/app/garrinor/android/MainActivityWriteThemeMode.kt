package app.garrinor.android

import java.io.File

// Stores the app-wide theme mode id as bare text in `app_theme`;
// write failures are ignored.
internal fun writeThemeMode(dir: File, id: String) {
    // The file holds exactly the id with no newline added.
    runCatching { File(dir, "app_theme").writeText(id) }
}
