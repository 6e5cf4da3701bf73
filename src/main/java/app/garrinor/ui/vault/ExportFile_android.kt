package app.garrinor.ui.vault

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract

import app.garrinor.ui.sftp.SafBridge

import kotlin.text.Charsets

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The SAF write: [ExportOutcome.Failed] when no context is available, [ExportOutcome.Cancelled] when
 * createDocument returned no URI (the user backed out of the picker), otherwise stream the bytes to
 * the granted `content://` URI on [Dispatchers.IO] and return [ExportOutcome.Saved].
 *
 * The exported file is a DECRYPTED secret — best-effort hygiene, not a guarantee. The plaintext `String`
 * cannot be scrubbed in place, but the transient [Charsets.UTF_8] byte array is overwritten in `finally`.
 * If opening or writing the stream fails, the partially written document is deleted (best effort) and
 * [ExportOutcome.Failed] is returned; a successful export is never removed.
 */
suspend fun exportTextFile(suggestedName: String, content: String): ExportOutcome {
    val context = SafBridge.context() ?: return ExportOutcome.Failed
    // Checked before switching dispatchers, so a cancelled picker never allocates the byte copy.
    val uri = SafBridge.createDocument(suggestedName) ?: return ExportOutcome.Cancelled
    return withContext(Dispatchers.IO) {
        val bytes = content.toByteArray(Charsets.UTF_8)
        try {
            runCatching {
                // A null stream from the resolver falls through to error(), so it takes the same
                // delete-and-fail path as a thrown write.
                context.contentResolver.openOutputStream(uri)?.use { it.write(bytes) }
                    ?: error("no output stream for $uri")
                ExportOutcome.Saved
            }.getOrElse {
                // Remove a truncated/zero-byte document; a denied delete is ignored.
                runCatching { DocumentsContract.deleteDocument(context.contentResolver, uri) }
                ExportOutcome.Failed
            }
        } finally {
            // Runs on success and failure alike, zeroing the plaintext copy once the stream is
            // closed or the write has failed.
            bytes.fill(0)
        }
    }
}
