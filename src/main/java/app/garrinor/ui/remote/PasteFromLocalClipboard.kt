package app.garrinor.ui.remote

import androidx.compose.ui.platform.Clipboard
import app.garrinor.ui.terminal.fetchSystemClipboardText
import java.util.concurrent.CancellationException

/**
 * Pushes the local system-clipboard text into the remote desktop by handing it
 * to [RemoteDesktopScreenState.onLocalClipboard].
 *
 * Reads via [fetchSystemClipboardText]. [report] is told whether the read and
 * the hand-off succeeded; an empty clipboard (null text) simply reports
 * success with nothing pushed.
 */
internal suspend fun pasteFromLocalClipboard(
    report: (ok: Boolean) -> Unit,
    clipboard: Clipboard,
    screen: RemoteDesktopScreenState,
) {
    val ok = try {
        val text = fetchSystemClipboardText(clipboard)
        // A null read means nothing to push; it still counts as success.
        if (text != null) screen.onLocalClipboard(text)
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
    // Receives false whenever the read or the hand-off threw.
    report(ok)
}
