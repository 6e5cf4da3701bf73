/*
 * Maps key presses to app-wide desktop shortcuts and runs them, and separately matches key presses
 * against user-defined snippet shortcuts. matchDesktopShortcut turns modifier flags and a key into
 * a DesktopShortcut or null, and runDesktopShortcut performs it against the desktop state and
 * sessions controller; its Boolean tells the caller whether the key was consumed. Snippet hotkeys
 * compare the text from snippetShortcutText with each stored shortcut.
 */
package app.garrinor.ui.desktop

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isMetaPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.key
import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.session.SessionView
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.settings.isApplePlatform
import app.garrinor.ui.snippet.SnippetManager

/** The app-wide shortcuts listed in the Keyboard settings section. */
internal sealed interface DesktopShortcut {
    data object CommandPalette : DesktopShortcut
    data object NewConnection : DesktopShortcut
    data object NextTab : DesktopShortcut
    data object PreviousTab : DesktopShortcut
    /** Mod+1…9 picks tab [index] (zero-based). */
    data class SelectTab(val index: Int) : DesktopShortcut
    data object SnippetPalette : DesktopShortcut
    data object Broadcast : DesktopShortcut
    data object Assistant : DesktopShortcut
    data object Lock : DesktopShortcut
    /** The work bar's Files and Record actions on the active session. */
    data object OpenSftp : DesktopShortcut
    data object Record : DesktopShortcut
}

/**
 * The number-row keys in order, so a key's position in this list is its zero-based tab index:
 * Key.Three gives 2.
 */
private val TAB_DIGITS = listOf(Key.One, Key.Two, Key.Three, Key.Four, Key.Five, Key.Six, Key.Seven, Key.Eight, Key.Nine)

/** The shortcut for [key] under the modifiers; the mod key is ⌘ on Apple platforms, else Ctrl. */
internal fun matchDesktopShortcut(ctrl: Boolean, shift: Boolean, alt: Boolean, meta: Boolean, key: Key): DesktopShortcut? {
    // Exactly one platform modifier must be held: Meta without Ctrl on Apple platforms, Ctrl
    // without Meta elsewhere. Any Alt cancels the match.
    val mod = if (isApplePlatform()) meta && !ctrl else ctrl && !meta
    if (!mod || alt) return null
    return when {
        // Tab is tested before the shift branch, so Mod+Tab and Mod+Shift+Tab cycle through tabs
        // instead of falling into the shifted letters.
        key == Key.Tab -> if (shift) DesktopShortcut.PreviousTab else DesktopShortcut.NextTab
        shift -> when (key) {
            Key.P -> DesktopShortcut.CommandPalette
            Key.S -> DesktopShortcut.SnippetPalette
            Key.B -> DesktopShortcut.Broadcast
            Key.A -> DesktopShortcut.Assistant
            Key.L -> DesktopShortcut.Lock
            Key.O -> DesktopShortcut.OpenSftp
            Key.R -> DesktopShortcut.Record
            else -> null
        }
        // This branch is reached only without Shift, so Mod+Shift+T and Mod+Shift+digit match
        // nothing. Unshifted keys other than T and 1 to 9 return null.
        key == Key.T -> DesktopShortcut.NewConnection
        else -> TAB_DIGITS.indexOf(key).takeIf { it >= 0 }?.let { DesktopShortcut.SelectTab(it) }
    }
}

/** Runs [action]; false when it had nothing to act on (no such tab), so the key goes on. */
internal fun runDesktopShortcut(
    action: DesktopShortcut,
    state: DesktopDesignState,
    sessions: SessionsController?,
    lock: (() -> Unit)?,
): Boolean {
    when (action) {
        DesktopShortcut.CommandPalette -> state.openCommandPalette()
        DesktopShortcut.NewConnection -> state.openModal()
        DesktopShortcut.NextTab, DesktopShortcut.PreviousTab -> {
            val tabs = sessions?.tabs.orEmpty()
            if (tabs.isEmpty()) return false
            val step = if (action == DesktopShortcut.NextTab) 1 else -1
            // With the active tab at index 2 of 3, NextTab lands on floorMod(3, 3) = 0 and wraps
            // to the first tab; PreviousTab from index 0 lands on floorMod(-1, 3) = 2.
            val at = tabs.indexOfFirst { it.id == sessions?.activeId }
            sessions?.activate(tabs[Math.floorMod(at + step, tabs.size)].id)
        }
        is DesktopShortcut.SelectTab -> sessions?.activate(sessions.tabs.getOrNull(action.index)?.id ?: return false) ?: return false
        DesktopShortcut.SnippetPalette -> state.requestSnippetPalette()
        DesktopShortcut.Broadcast -> state.openBroadcast()
        DesktopShortcut.Assistant -> state.toggleAssistant()
        // A lock action supplied by the caller takes precedence over the state's own lock.
        DesktopShortcut.Lock -> (lock ?: state::lock)()
        // Like the work bar's Files button, only with a live session.
        DesktopShortcut.OpenSftp -> {
            if (sessions?.activeTerminal?.focusedPane?.liveTerminal == null) return false
            sessions.setActiveView(SessionView.Sftp)
        }
        DesktopShortcut.Record -> state.requestRecordingToggle()
    }
    return true
}

/** The [event]'s keys in the form a snippet's shortcut is stored in, e.g. `Ctrl+Shift+K`. */
internal fun snippetShortcutText(event: KeyEvent): String =
    listOfNotNull(
        "Ctrl".takeIf { event.isCtrlPressed },
        "Alt".takeIf { event.isAltPressed },
        "Shift".takeIf { event.isShiftPressed },
        "Meta".takeIf { event.isMetaPressed },
        android.view.KeyEvent.keyCodeToString(event.key.nativeKeyCode).removePrefix("KEYCODE_"),
    ).joinToString("+")

/**
 * Runs the snippet whose shortcut matches [event] in the focused pane's terminal; false when no
 * snippet matches or no terminal is live.
 */
internal fun runSnippetHotkey(event: KeyEvent, snippets: SnippetManager?, sessions: SessionsController?): Boolean {
    // The pressed keys are named by Android's keyCodeToString with the KEYCODE_ prefix removed,
    // and the modifiers come first in Ctrl, Alt, Shift, Meta order, for example Ctrl+Shift+K.
    val pressed = snippetShortcutText(event)
    // The comparison ignores case, so a stored ctrl+shift+k matches. When several snippets share a
    // shortcut, the first match wins.
    val entry = snippets?.snippets?.firstOrNull { it.snippet.shortcut.equals(pressed, ignoreCase = true) } ?: return false
    val terminal = sessions?.active?.focusedPane?.liveTerminal ?: return false
    // The snippet runs with the terminal's recording, and its text goes out through
    // sendUserInputGuarded.
    snippets.run(entry.id, terminal.recording) { terminal.sendUserInputGuarded(it) }
    return true
}
