package app.garrinor.ui.terminal

/**
 * Snapshot of per-terminal-session preferences.
 */
data class TerminalSessionPrefs(
    val scrollbackLines: Int = 10_000,
    val cursorStyle: TerminalCursorStyle = TerminalCursorStyle.DEFAULT,
    /** Gate for clipboard writes. Off by default. */
    val allowServerClipboardWrite: Boolean = false,
) {
    /** Effective scrollback line count; non-positive inputs collapse to a safe default. */
    val effectiveScrollback: Int
        get() = if (scrollbackLines > 0) scrollbackLines else 5000
}
