package app.garrinor.ui.remote

import androidx.compose.ui.platform.Clipboard
import app.garrinor.ui.terminal.plainTextClipEntry
import app.garrinor.ui.terminal.writeSystemClipboardDirect
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Puts [text] on the **local** system clipboard.
 *
 *  1. The direct platform write ([writeSystemClipboardDirect]).
 *  2. If the direct write reports it did not succeed, the Compose [Clipboard] API.
 *
 * [report] is told whether the copy actually landed; cancellation is rethrown.
 */
internal suspend fun copyTextToClipboard(
    report: (wrote: Boolean) -> Unit,
    clipboard: Clipboard,
    text: String,
) {
    val wrote = try {
        // Direct platform write on a background dispatcher; the Compose
        // clipboard is only used when that write did not succeed.
        val direct = withContext(Dispatchers.Default) { writeSystemClipboardDirect(text) }
        if (!direct) clipboard.setClipEntry(text.plainTextClipEntry())
        true
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }

    // Called exactly once with the outcome, after both write paths have been tried.
    report(wrote)
}
