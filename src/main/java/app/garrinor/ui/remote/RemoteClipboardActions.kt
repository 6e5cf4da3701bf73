/*
 * Runs the remote bar's two clipboard actions on a composition-bound coroutine scope and records
 * each outcome as a StringResource in note, which the bar turns into text. send hands the local
 * clipboard to pasteFromLocalClipboard together with the screen; copyHere reads the screen's last
 * server clipboard text and writes it locally. rememberClipboardActions builds one instance per
 * screen and clipboard.
 */
package app.garrinor.ui.remote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.LocalClipboard
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.rd_clipboard_empty
import app.garrinor.ui.generated.resources.rd_clipboard_failed
import app.garrinor.ui.generated.resources.rd_clipboard_from_remote
import app.garrinor.ui.generated.resources.rd_clipboard_share
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource

/** The remote bar's clipboard buttons: [send] the local clipboard over, [copyHere] the remote one. */
class RemoteClipboardActions internal constructor(
    private val scope: CoroutineScope,
    private val clipboard: Clipboard,
    private val screen: RemoteDesktopScreenState,
) {
    /** The outcome of the last action, to show under the bar. */
    var note: StringResource? by mutableStateOf(null)
        private set

    /** Hands the local clipboard's text to the remote side. */
    fun send() {
        scope.launch {
            // The callback's flag picks the note: true gives the shared message, false the failure
            // one.
            pasteFromLocalClipboard({ ok -> note = if (ok) Res.string.rd_clipboard_share else Res.string.rd_clipboard_failed }, clipboard, screen)
        }
    }

    /** Puts the remote clipboard's text on the local clipboard. */
    fun copyHere() {
        val text = screen.serverClipboard
        // With no text received from the remote side yet, only the empty note is set and nothing
        // is launched.
        if (text == null) {
            note = Res.string.rd_clipboard_empty
            return
        }
        scope.launch {
            copyTextToClipboard({ wrote -> note = if (wrote) Res.string.rd_clipboard_from_remote else Res.string.rd_clipboard_failed }, clipboard, text)
        }
    }
}

/** The clipboard actions for [screen], kept while it is. */
@Composable
fun rememberClipboardActions(screen: RemoteDesktopScreenState): RemoteClipboardActions {
    val scope = rememberCoroutineScope()
    val clipboard = LocalClipboard.current
    // The scope is left out of the keys because rememberCoroutineScope returns the same scope
    // across recompositions.
    return remember(screen, clipboard) { RemoteClipboardActions(scope, clipboard, screen) }
}
