package app.garrinor.ui.terminal

/**
 * Returns whether the platform write succeeded; each platform supplies its own actual.
 */
internal expect fun writeSystemClipboardDirect(text: String): Boolean
