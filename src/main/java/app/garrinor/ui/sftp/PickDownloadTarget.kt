/*
 * Asks SafBridge for a save location, creates an empty temp file in the app cache to receive the
 * transfer, and wraps both in a SafDownloadTarget.
 */
package app.garrinor.ui.sftp

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Asks where to save [name] on the device; null when the user backs out. */
suspend fun pickDownloadTarget(name: String): DownloadTarget? {
    val uri = SafBridge.createDocument(name) ?: return null
    val context = SafBridge.context() ?: return null
    // Both early returns happen before the temp file exists, so a cancelled pick leaves nothing to
    // clean up.
    val staging = withContext(Dispatchers.IO) { File.createTempFile("download", null, context.cacheDir) }
    return SafDownloadTarget(context, uri, name, staging)
}
