package app.garrinor.android

import java.io.File

// Stores the app-wide UI language id as bare text in `ui_language`;
// write failures are ignored.
internal fun writeUiLanguage(dir: File, id: String) {
    // Overwrites any previous id; a failed write leaves whatever the file held.
    runCatching { File(dir, "ui_language").writeText(id) }
}
