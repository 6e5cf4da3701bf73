/*
 * Asks the user for a document through the storage access bridge, reads all of it as UTF-8 text
 * off the main thread, and parses it as an asciicast recording. The outcome is one of three
 * results.
 */
package app.garrinor.ui.terminal

import app.garrinor.shared.terminal.CastRecording
import app.garrinor.ui.sftp.SafBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** What opening a `.cast` file gave. */
sealed interface CastOpenResult {
    /** A recording to play. */
    data class Opened(val recording: CastRecording) : CastOpenResult

    /** The file is not an asciicast v2 recording, or could not be read. */
    data object Invalid : CastOpenResult

    /** The user picked nothing. */
    data object Cancelled : CastOpenResult
}

/** Lets the user pick a `.cast` file and parses it. */
suspend fun openCastFile(): CastOpenResult {
    // No picked document means the user backed out, not that the file is bad.
    val uri = SafBridge.openDocument() ?: return CastOpenResult.Cancelled
    val context = SafBridge.context() ?: return CastOpenResult.Invalid
    val text = withContext(Dispatchers.IO) {
        // Any read failure, or a null stream, gives null text, which ends as Invalid just like a
        // parse that returns null.
        runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) } }.getOrNull()
    }
    val recording = text?.let(CastRecording::parse) ?: return CastOpenResult.Invalid
    return CastOpenResult.Opened(recording)
}
