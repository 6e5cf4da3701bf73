/*
 * Keeps a staged copy of a picked document for upload and deletes that file on cleanup, on the IO
 * dispatcher.
 */
package app.garrinor.ui.sftp

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A document picked through the Storage Access Framework, copied to [staging] for upload. */
internal class SafUploadSource(
    override val name: String,
    private val staging: File,
) : UploadSource {
    /**
     * The path is read once at construction and passed to the uploader.
     */
    override val stagingPath: String = staging.absolutePath

    override suspend fun cleanup() {
        withContext(Dispatchers.IO) { staging.delete() }
    }
}
