/*
 * Streams a model file from its URL into a sibling .part file through a SHA-256 hashing sink,
 * reporting progress after each chunk. It then checks the byte count and digest against the model.
 * Only a match is atomically moved onto the store's path, which is what makes the store's
 * isInstalled true. Any failure or cancellation deletes the partial file.
 */
package app.garrinor.shared.ai.local

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.HashingSink
import okio.buffer
import java.net.URL

/**
 * Fetches a [LocalModel]'s file from its URL into the [store]. The bytes go to a `.part` file
 * beside the target while their SHA-256 is computed; only a file whose size and digest match the
 * model's is moved into place, anything else is deleted and reported as a
 * [ModelIntegrityException]. Network failures surface as [java.io.IOException]s.
 */
class ModelDownloader(
    private val store: LocalModelStore,
    private val fileSystem: FileSystem = FileSystem.SYSTEM,
) {
    /** Downloads and verifies [model], reporting bytes so far and the expected total. */
    suspend fun download(model: LocalModel, onProgress: (downloaded: Long, total: Long) -> Unit = { _, _ -> }) =
        withContext(Dispatchers.IO) {
            val target = store.path(model)
            // The .part file sits beside the target so that atomicMove stays within one directory.
            val part = target.parent!! / (model.fileName + ".part")
            target.parent?.let { fileSystem.createDirectories(it) }
            var verified = false
            try {
                val hashing = HashingSink.sha256(fileSystem.sink(part))
                var downloaded = 0L
                URL(model.url).openStream().use { input ->
                    hashing.buffer().use { out ->
                        val chunk = ByteArray(CHUNK)
                        while (true) {
                            // Cancellation is checked before each read of up to 64 KiB. The thrown
                            // CancellationException skips the move, and the finally block removes
                            // the .part file.
                            ensureActive()
                            val n = input.read(chunk)
                            if (n < 0) break
                            out.write(chunk, 0, n)
                            downloaded += n
                            // total is the model's expected size, not a length reported by the
                            // server.
                            onProgress(downloaded, model.sizeBytes)
                        }
                    }
                }
                val digest = hashing.hash.hex()
                // The hex digests are compared case-insensitively, so an upper-case sha256 in the
                // model still matches.
                if (downloaded != model.sizeBytes || !digest.equals(model.sha256, ignoreCase = true)) {
                    throw ModelIntegrityException(
                        "${model.fileName}: got $downloaded bytes sha256 $digest, expected ${model.sizeBytes} bytes sha256 ${model.sha256}",
                    )
                }
                fileSystem.atomicMove(part, target)
                verified = true
            } finally {
                // verified becomes true only after the move, so every exit before it deletes the
                // .part file.
                if (!verified) fileSystem.delete(part, mustExist = false)
            }
        }

    private companion object {
        const val CHUNK = 64 * 1024
    }
}
