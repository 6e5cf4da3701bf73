/*
 * Writes a Compose image to a time-stamped PNG on the IO dispatcher and returns its path. Any
 * exception while writing, including a failed encode, is caught and becomes null.
 */
package app.garrinor.ui.remote

import android.graphics.Bitmap
import android.os.Environment
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import app.garrinor.shared.io.safeFileStem
import app.garrinor.ui.vault.AndroidLockContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves [image] as a PNG named after [serverName] and the time, in the app's pictures folder;
 * the file's path, or null when it could not be written.
 */
suspend fun saveRemoteScreenshot(image: ImageBitmap, serverName: String): String? = withContext(Dispatchers.IO) {
    val context = AndroidLockContext.appContext ?: return@withContext null
    runCatching {
        // Falls back to a screenshots folder in internal storage when external storage gives no
        // pictures directory.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "screenshots")
        dir.mkdirs()
        val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ROOT).format(Date())
        val file = File(dir, "${safeFileStem(serverName, "remote")}-$stamp.png")
        // use closes the stream even when encoding throws; if compress returns false, check
        // throws, and runCatching turns that into null.
        file.outputStream().use { out ->
            check(image.asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, out)) { "PNG encoding failed" }
        }
        file.path
    }.getOrNull()
}
