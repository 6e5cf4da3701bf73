package app.garrinor.ui.vault

import android.provider.OpenableColumns
import app.garrinor.ui.sftp.SafBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream

/** A text file the user picked: its display [name] and its [text]. */
class PickedTextFile(val name: String, val text: String) {
    override fun toString(): String = "PickedTextFile($name, redacted)"
}

/**
 * Lets the user pick a document ([title] names what is asked for) and reads it as UTF-8 text;
 * null when nothing was picked, it can't be read, or it is larger than [maxBytes].
 */
suspend fun importTextFile(title: String, maxBytes: Int = 16 * 1024 * 1024): PickedTextFile? {
    val context = SafBridge.context() ?: return null
    val uri = SafBridge.openDocument() ?: return null
    return withContext(Dispatchers.IO) {
        runCatching {
            val resolver = context.contentResolver
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            } ?: uri.lastPathSegment.orEmpty()
            val bytes = resolver.openInputStream(uri)?.use { input ->
                val out = ByteArrayOutputStream()
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    // Stops reading as soon as the file is known to be too large.
                    if (out.size() + n > maxBytes) return@runCatching null
                    out.write(buffer, 0, n)
                }
                out.toByteArray()
            } ?: return@runCatching null
            PickedTextFile(name, bytes.decodeToString())
        }.getOrNull()
    }
}
