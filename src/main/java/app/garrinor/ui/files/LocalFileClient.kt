/*
 * Implements SftpClient on java.io.File and java.nio.file. Each call runs on Dispatchers.IO
 * through io, which wraps any other exception in an SftpException that names the action and the
 * path. The entry function gives local entries the same type, size, mtime in seconds and
 * permission bits as remote ones.
 */
package app.garrinor.ui.files

import app.garrinor.shared.sftp.SftpClient
import app.garrinor.shared.sftp.SftpEntry
import app.garrinor.shared.sftp.SftpEntryType
import app.garrinor.shared.sftp.SftpException
import app.garrinor.shared.sftp.SftpProgress
import java.io.File
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.attribute.PosixFilePermission
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * The device's own files behind the [SftpClient] surface, so the local pane browses, and transfers
 * copy, exactly like the remote one. `.` resolves to [home]; failures come out as [SftpException].
 */
class LocalFileClient(private val home: String = System.getProperty("user.home")?.ifEmpty { null } ?: "/") : SftpClient {

    // listFiles returns null for a missing path, a plain file or an unreadable folder, and all
    // three become the same SftpException.
    override suspend fun list(path: String): List<SftpEntry> = io("list $path") {
        val dir = File(path)
        (dir.listFiles() ?: throw SftpException("Not a readable directory: $path")).map { entry(it) }
    }

    // canonicalPath resolves ".", ".." and symlinks into an absolute path.
    override suspend fun realpath(path: String): String = io("resolve $path") {
        File(if (path == "." || path.isEmpty()) home else path).canonicalPath
    }

    // NOFOLLOW_LINKS lets a dangling symlink count as existing, and entry then reports it as a
    // Symlink.
    override suspend fun stat(path: String): SftpEntry = io("stat $path") {
        File(path).also { if (!Files.exists(it.toPath(), LinkOption.NOFOLLOW_LINKS)) throw SftpException("No such file: $path") }
            .let { entry(it) }
    }

    override suspend fun read(path: String, maxBytes: Long): ByteArray = io("read $path") {
        val file = File(path)
        // The limit is checked from the length before reading. A missing file has length 0 and
        // fails in readBytes instead, which io wraps.
        if (file.length() > maxBytes) throw SftpException("$path is larger than $maxBytes bytes")
        file.readBytes()
    }

    override suspend fun write(path: String, data: ByteArray) = io("write $path") { File(path).writeBytes(data) }

    override suspend fun mkdir(path: String) = io("create $path") {
        if (!File(path).mkdir()) throw SftpException("Could not create $path")
    }

    override suspend fun remove(path: String) = io("delete $path") { Files.delete(File(path).toPath()) }

    // Files.delete removes a directory only when it is empty; the directory-not-empty error is
    // wrapped by io.
    override suspend fun rmdir(path: String) = io("delete $path") { Files.delete(File(path).toPath()) }

    override suspend fun rename(from: String, to: String) = io("rename $from") {
        if (File(to).exists()) throw SftpException("$to already exists")
        Files.move(File(from).toPath(), File(to).toPath())
        // Unit ends the block so io yields Unit instead of the Path that Files.move returns.
        Unit
    }

    override suspend fun upload(localPath: String, remotePath: String, onProgress: SftpProgress) =
        io("copy $localPath") { copy(File(localPath), File(remotePath), onProgress) }

    override suspend fun download(remotePath: String, localPath: String, onProgress: SftpProgress) =
        io("copy $remotePath") { copy(File(remotePath), File(localPath), onProgress) }

    override suspend fun close() = Unit

    private fun CoroutineScope.copy(from: File, to: File, onProgress: SftpProgress) {
        val total = from.length()
        var done = 0L
        from.inputStream().use { input ->
            to.outputStream().use { output ->
                val buf = ByteArray(32 * 1024)
                while (true) {
                    // Checked once per 32 KiB chunk, so cancelling a transfer stops within one
                    // buffer.
                    ensureActive()
                    val n = input.read(buf)
                    if (n < 0) break
                    output.write(buf, 0, n)
                    done += n
                    // The total is the source length taken at the start, so a 100 KiB file usually
                    // reports 32, 64, 96 and 100 KiB.
                    onProgress.onProgress(done, total)
                }
            }
        }
    }

    private fun entry(file: File): SftpEntry {
        val p = file.toPath()
        val type = when {
            // Tested first because isDirectory and isFile follow links.
            Files.isSymbolicLink(p) -> SftpEntryType.Symlink
            file.isDirectory -> SftpEntryType.Directory
            file.isFile -> SftpEntryType.File
            else -> SftpEntryType.Other
        }
        // Each permission's enum position maps to one bit, from OWNER_READ at 0o400 down to
        // OTHERS_EXECUTE at 0o001. rw-r--r-- sums to 256 + 128 + 32 + 4 = 420, which is 0o644. A
        // filesystem without POSIX attributes throws, and the mode becomes 0.
        val mode = runCatching {
            Files.getPosixFilePermissions(p, LinkOption.NOFOLLOW_LINKS)
                .sumOf { 1 shl (8 - PosixFilePermission.entries.indexOf(it)) }
        }.getOrDefault(0)
        // lastModified is in milliseconds and is divided down to seconds, the unit the editor's
        // stamp compares.
        return SftpEntry(file.name, file.absolutePath, type, file.length(), file.lastModified() / 1000, mode)
    }

    private suspend fun <T> io(what: String, block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO) {
        try {
            block()
        } catch (e: SftpException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw SftpException("Could not $what: ${e.message}", e)
        }
    }
}
