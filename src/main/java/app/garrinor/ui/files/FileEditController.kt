/*
 * Loads a remote text file into Compose-observable state, tracks edits against the last saved text
 * and writes the text back through the client. Construction starts the load on scope, and edit and
 * save act only once the state is Ready. Each save compares a size-and-mtime stamp, taken at load
 * or at the last write, with a fresh stat. On a mismatch it stops in conflict until the user
 * overwrites or dismisses.
 */
package app.garrinor.ui.files

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.sftp.SftpClient
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Largest file the editor opens. */
const val EDIT_MAX_BYTES: Long = 2L * 1024 * 1024

/**
 * A text file at [path] on [client] opened in the editor. The buffer holds `\n` line breaks; the
 * file's own ending (LF, CRLF or CR) is put back on save. Saving first checks that nobody changed
 * the file since it was read; if so it waits in [conflict] for [confirmOverwrite] or
 * [dismissConflict].
 */
class FileEditController(
    private val client: SftpClient,
    val path: String,
    val name: String,
    readOnly: Boolean,
    private val scope: CoroutineScope,
) {
    var state: FileEditState by mutableStateOf(FileEditState.Loading)
        private set
    var readOnly by mutableStateOf(readOnly)
        private set
    var saving by mutableStateOf(false)
        private set
    var saveFailure: FileEditFailure? by mutableStateOf(null)
        private set
    var conflict by mutableStateOf(false)
        private set

    /** The text as last read or written. */
    private var saved by mutableStateOf("")
    /**
     * Detected once at load; every save converts the buffer back to this ending.
     */
    private var ending = LineEnding.Lf

    /** Size and modification time of the file as last read or written. */
    private var stamp: Pair<Long, Long>? = null

    val dirty: Boolean get() = (state as? FileEditState.Ready)?.let { it.text != saved } ?: false

    init {
        scope.launch { load() }
    }

    /**
     * The size is checked before reading, so an oversized file is never downloaded. The limit is 2
     * * 1024 * 1024 = 2097152 bytes.
     */
    private suspend fun load() {
        state = try {
            val entry = client.stat(path)
            if (entry.size > EDIT_MAX_BYTES) {
                FileEditState.Failed(FileEditFailure.TooLarge)
            } else {
                val bytes = client.read(path, EDIT_MAX_BYTES)
                if (bytes.any { it == 0.toByte() }) {
                    FileEditState.Failed(FileEditFailure.Binary)
                } else {
                    val raw = bytes.decodeToString()
                    // CRLF wins if it appears anywhere, so a mixed file "a\r\nb\nc" is saved back
                    // as "a\r\nb\r\nc". A lone CR counts only when no CRLF is present.
                    ending = when {
                        "\r\n" in raw -> LineEnding.Crlf
                        '\r' in raw -> LineEnding.Cr
                        else -> LineEnding.Lf
                    }
                    val text = raw.replace("\r\n", "\n").replace('\r', '\n')
                    saved = text
                    stamp = entry.size to entry.modifiedEpochSeconds
                    FileEditState.Ready(text)
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled scope stops the load instead of showing a
            // Read failure.
            throw e
        } catch (e: Exception) {
            FileEditState.Failed(FileEditFailure.Read)
        }
    }

    /** Takes the edited buffer; ignored while read-only or not loaded. */
    fun edit(text: String) {
        if (!readOnly && state is FileEditState.Ready) state = FileEditState.Ready(text)
    }

    fun enableEditing() {
        readOnly = false
    }

    /** Writes a dirty buffer back, unless the file changed on disk since it was read. */
    fun save() {
        // The saving flag blocks a second save until the first one finishes.
        if (readOnly || saving || !dirty) return
        saving = true
        scope.launch {
            try {
                // If the stat fails, now is null and the write goes ahead without the conflict
                // check. If stamp is null, any successful stat counts as a conflict.
                val now = runCatching { client.stat(path).let { it.size to it.modifiedEpochSeconds } }.getOrNull()
                if (now != null && now != stamp) conflict = true else write()
            } finally {
                // Reset in finally, so a failed or cancelled save does not block later saves.
                saving = false
            }
        }
    }

    /** Saves over the changed file. */
    fun confirmOverwrite() {
        conflict = false
        saving = true
        scope.launch {
            try {
                write()
            } finally {
                saving = false
            }
        }
    }

    fun dismissConflict() {
        conflict = false
    }

    private suspend fun write() {
        val text = (state as? FileEditState.Ready)?.text ?: return
        val out = when (ending) {
            LineEnding.Lf -> text
            LineEnding.Crlf -> text.replace("\n", "\r\n")
            LineEnding.Cr -> text.replace('\n', '\r')
        }
        try {
            client.write(path, out.encodeToByteArray())
            // saved keeps the \n form, so dirty compares like with like. The fresh stamp keeps
            // this write from looking like an outside change at the next save.
            saved = text
            saveFailure = null
            stamp = runCatching { client.stat(path).let { it.size to it.modifiedEpochSeconds } }.getOrNull()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // saved is left as it was, so the buffer stays dirty and can be saved again.
            saveFailure = FileEditFailure.Write
        }
    }
}
