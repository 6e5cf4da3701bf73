/*
 * Copies a user-picked document into a temp file in the app cache on the IO dispatcher, so the
 * upload reads a plain local path.
 */
package app.garrinor.ui.sftp

import android.provider.OpenableColumns
import app.garrinor.shared.files.FileBrowserException
import app.garrinor.shared.files.FileBrowserFailure
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the document picker and stages the picked file in the cache for upload, under its display
 * name; null when nothing was picked.
 */
suspend fun pickUploadSource(): UploadSource? {
    val uri = SafBridge.openDocument() ?: return null
    val context = SafBridge.context() ?: return null
    return withContext(Dispatchers.IO) {
        val resolver = context.contentResolver
        // The name comes from the provider's display name, else the URI's last segment after '/',
        // else "upload". A failing query falls through the same way.
        val name = runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { c ->
                if (c.moveToFirst()) c.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment?.substringAfterLast('/') ?: "upload"
        val staging = File.createTempFile("upload", null, context.cacheDir)
        val copied = runCatching {
            resolver.openInputStream(uri)?.use { input -> staging.outputStream().use { input.copyTo(it) } }
        }.getOrNull()
        // A null stream or a failed copy both land here. The temp file is deleted before
        // OpenSource is raised with the name.
        if (copied == null) {
            staging.delete()
            throw FileBrowserException(FileBrowserFailure.OpenSource, name)
        }
        // The temp file now belongs to the source, and its cleanup deletes it.
        SafUploadSource(name, staging)
    }
}
