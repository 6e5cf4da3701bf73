package app.garrinor.ui.terminal

/**
 * Returns whether the platform write succeeded; each platform supplies its own actual.
 * Android has no clipboard outside the Compose [androidx.compose.ui.platform.Clipboard], so the
 * direct write never takes the text and callers fall back to it.
 */
internal fun writeSystemClipboardDirect(text: String): Boolean = false
