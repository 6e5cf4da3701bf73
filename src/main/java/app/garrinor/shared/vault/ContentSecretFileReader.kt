package app.garrinor.shared.vault

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

/** Largest key or certificate file read; real ones are a few KiB. */
private const val MAX_SECRET_FILE_BYTES = 64 * 1024

/**
 * Android [SecretFileReader]: `content://` refs (picked with the document picker) are read through
 * the [context]'s content resolver, absolute paths as files. Any other ref — such as `~/.ssh/...`
 * from an imported ssh_config — can't be opened here.
 */
class ContentSecretFileReader(private val context: Context) : SecretFileReader {
    override fun read(ref: String): SecretFileResult {
        val r = ref.trim()
        return try {
            val stream = when {
                r.startsWith("content://") -> context.contentResolver.openInputStream(Uri.parse(r))
                r.startsWith("/") -> File(r).inputStream()
                else -> return SecretFileResult.Unsupported
            } ?: return SecretFileResult.NotFound
            readCapped(stream)
        } catch (_: FileNotFoundException) {
            SecretFileResult.NotFound
        } catch (_: SecurityException) {
            SecretFileResult.Denied
        } catch (e: Exception) {
            SecretFileResult.Failed(e.message)
        }
    }

    private fun readCapped(stream: InputStream): SecretFileResult = stream.use {
        val buffer = ByteArray(MAX_SECRET_FILE_BYTES + 1)
        var size = 0
        while (size < buffer.size) {
            val n = it.read(buffer, size, buffer.size - size)
            if (n < 0) break
            size += n
        }
        val bytes = buffer.copyOf(size)
        if (bytes.size > MAX_SECRET_FILE_BYTES) SecretFileResult.TooLarge else SecretFileResult.Ok(bytes.decodeToString())
    }
}
