package app.garrinor.ui.terminal

import androidx.compose.ui.platform.Clipboard
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Copies emitted text to the clipboard: first tries the direct system
// clipboard write, otherwise falls back to the Compose clipboard with a
// plain-text ClipEntry.
internal class ClipboardCopyCollector(
    private val clipboard: Clipboard,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        try {
            // The direct write runs off the caller's dispatcher; its result decides whether the
            // Compose clipboard fallback is needed.
            val handledDirectly = withContext(Dispatchers.Default) {
                writeSystemClipboardDirect(value)
            }
            if (handledDirectly) return

            clipboard.setClipEntry(plainTextClipEntry(value))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the broad Exception catch below never swallows coroutine
            // cancellation.
            throw e
        } catch (e: Exception) {
            // Failure to copy is non-fatal.
        }
    }
}
