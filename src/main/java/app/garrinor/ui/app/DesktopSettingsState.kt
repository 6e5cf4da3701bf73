/*
 * Exposes the desktop settings as one object. Most values pass straight through to a
 * MobileDesignState, so a change made on either layout shows on both. Three desktop-only values
 * are held here as their own Compose state. Reads go through getters, and writes go through the
 * design's choose methods or setters.
 */
package app.garrinor.ui.app

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.ui.i18n.UiLanguage
import app.garrinor.ui.terminal.TerminalCursorStyle
import app.garrinor.ui.terminal.TerminalFont
import app.garrinor.ui.theme.ThemeMode

/**
 * The desktop settings panel's values. The app-wide ones (theme, language, terminal font and
 * behaviour) read and write [design], the same state the mobile layout shows and the host seeds
 * and persists; the tab titles, host click mode and local shell are the desktop's own.
 */
class DesktopSettingsState(private val design: MobileDesignState = MobileDesignState()) {
    /**
     * Read-only here; they change only through the choose methods below.
     */
    val themeMode: ThemeMode get() = design.themeMode
    val uiLanguage: UiLanguage get() = design.uiLanguage
    val terminalFont: TerminalFont get() = design.terminalFont
    /**
     * The design stores whole points, while the panel works in Float.
     */
    val terminalFontSize: Float get() = design.terminalFontSize.toFloat()
    val terminalLineHeight: Float get() = design.terminalLineHeight
    val terminalLetterSpacing: Float get() = design.terminalLetterSpacing
    val terminalCursorStyle: TerminalCursorStyle get() = design.terminalCursorStyle
    /**
     * Writes go through the design's chooser rather than a plain assignment.
     */
    var terminalScrollback: Int
        get() = design.terminalScrollback
        set(value) = design.chooseTerminalScrollback(value)
    /** OSC 52: let the server write the clipboard. */
    var allowServerClipboardWrite: Boolean
        get() = design.allowServerClipboardWrite
        set(value) { design.allowServerClipboardWrite = value }
    /**
     * The highlight toggles pass through in both directions, like the other design-backed
     * switches.
     */
    var highlightCommandLine: Boolean
        get() = design.highlightCommandLine
        set(value) { design.highlightCommandLine = value }
    var highlightOutput: Boolean
        get() = design.highlightOutput
        set(value) { design.highlightOutput = value }
    /** Open a path selected in the terminal in the Files view. */
    var openFilePathsInSftp: Boolean
        get() = design.openFilePathsInSftp
        set(value) { design.openFilePathsInSftp = value }
    /** Ask before connecting to, or typing risky input into, a production host. */
    var confirmProductionWarnings: Boolean
        get() = design.confirmProductionWarnings
        set(value) { design.confirmProductionWarnings = value }

    /** Tabs show the terminal's own title instead of the host label. */
    var showTerminalTitleOnTabs: Boolean by mutableStateOf(false)
    /**
     * Internal, so only this module reads or sets the host click mode.
     */
    internal var hostClickConnectMode: HostClickConnectMode by mutableStateOf(HostClickConnectMode.DEFAULT)
    /** The local shell to start; blank picks the platform's default shell. */
    var localShellPath: String by mutableStateOf("")

    /**
     * Theme and font size are assigned directly; the other choices go through the design's own
     * choose methods.
     */
    fun chooseThemeMode(mode: ThemeMode) { design.themeMode = mode }
    fun chooseUiLanguage(language: UiLanguage) = design.chooseUiLanguage(language)
    fun chooseTerminalFont(font: TerminalFont) = design.chooseTerminalFont(font)
    /**
     * The fraction is truncated, so 13.7 becomes 13.
     */
    fun chooseTerminalFontSize(size: Float) { design.terminalFontSize = size.toInt() }
    fun chooseTerminalLineHeight(height: Float) = design.chooseTerminalLineHeight(height)
    fun chooseTerminalLetterSpacing(spacing: Float) = design.chooseTerminalLetterSpacing(spacing)
    fun chooseTerminalCursorStyle(style: TerminalCursorStyle) = design.chooseTerminalCursorStyle(style)
}
