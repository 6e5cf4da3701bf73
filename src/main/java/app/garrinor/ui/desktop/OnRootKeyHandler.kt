/*
 * Turns key-down events at the desktop root into desktop shortcuts or, failing those, snippet
 * hotkeys, and returns true when either acted, so the event counts as consumed. Nothing is matched
 * while the design state, snippet manager, prod connect request or prod guard reports something
 * open or pending. The lock callback is read from its State on each call, so the latest value is
 * passed on.
 */
package app.garrinor.ui.desktop

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isAltPressed
import androidx.compose.ui.input.key.isCtrlPressed
import androidx.compose.ui.input.key.isMetaPressed
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.host.ProdConnectRequest
import app.garrinor.ui.host.prodGuardDialogOpen
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.snippet.SnippetManager

internal class OnRootKeyHandler(
    private val state: DesktopDesignState,
    private val snippets: SnippetManager?,
    private val sessions: SessionsController?,
    private val lockAction: State<Function0<Unit>?>,
    private val prodConnectState: MutableState<ProdConnectRequest?>,
) : Function1<KeyEvent, Boolean> {
    public override fun invoke(event: KeyEvent): Boolean {
        // Hotkeys yield to overlays, dialogs, a pending snippet run and the prod guard.
        if (event.type != KeyEventType.KeyDown ||
            state.appOverlay != null ||
            state.modalOpen ||
            state.settingsOpen ||
            state.sshImportOpen ||
            state.rdpImportOpen ||
            state.commandPaletteOpen ||
            state.broadcastOpen ||
            state.castRecording != null ||
            snippets?.pendingRun != null ||
            prodConnectState.value != null ||
            prodGuardDialogOpen(active = sessions?.active)
        ) {
            // False leaves the event unconsumed, so key-ups and keys pressed while an overlay or
            // dialog is open pass on untouched.
            return false
        }
        val ctrl = event.isCtrlPressed
        val shift = event.isShiftPressed
        val alt = event.isAltPressed
        // A matching desktop shortcut wins; otherwise the key may trigger a snippet hotkey.
        val action = matchDesktopShortcut(
            ctrl = ctrl,
            shift = shift,
            alt = alt,
            meta = event.isMetaPressed,
            key = event.key,
        )
        // runDesktopShortcut runs only for a matched action; if it returns false, the key still
        // falls through to snippet hotkeys.
        val shortcutFired = action != null && runDesktopShortcut(
            action = action,
            state = state,
            sessions = sessions,
            lock = lockAction.value,
        )
        // Snippet hotkeys are tried only when no shortcut fired.
        return shortcutFired || runSnippetHotkey(
            event = event,
            snippets = snippets,
            sessions = sessions,
        )
    }
}
