package app.garrinor.ui.sftp

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract

import app.garrinor.shared.files.FileBrowserException
import app.garrinor.shared.files.FileBrowserFailure

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [DownloadTarget] backed by a Storage Access Framework document URI. The transfer writes into a local staging file;
 * [finalize] copies it into the SAF URI.
 */
internal class SafDownloadTarget(
    private val ctx: Context,
    private val uri: Uri,
    override val displayName: String,
    private val staging: File,
) : DownloadTarget {
    override val stagingPath: String = staging.absolutePath

    // The staging file is deleted whether or not the copy succeeds.
    override suspend fun finalize(): Unit = withContext(Dispatchers.IO) {
        try {
            // A null stream means the provider refused the URI — surface it as a typed Failure(OpenTarget).
            val out = ctx.contentResolver.openOutputStream(uri)
                ?: throw FileBrowserException(FileBrowserFailure.OpenTarget)
            // Both streams are closed even if the copy throws.
            out.use { sink -> staging.inputStream().use { src -> src.copyTo(sink) } }
        } catch (t: Throwable) {
            // Cleaning up here and again after the try keeps the rule that the staging file never
            // outlives finalize; the original error is rethrown unchanged.
            staging.delete()
            throw t
        }
        staging.delete()
    }

    override suspend fun discard(): Unit = withContext(Dispatchers.IO) {
        // Staging is removed before the document delete, so a provider error cannot leave it
        // behind.
        staging.delete()
        // Remove the target document as well; a failed deletion is ignored.
        runCatching { DocumentsContract.deleteDocument(ctx.contentResolver, uri) }
    }
}
