/*
 * Maps SftpClient calls onto sshj's SFTPClient. Every public call goes through op, which moves the
 * work to the IO dispatcher and turns non-cancellation errors into SftpException with a short
 * description. read, upload and download stream through copy, which reports progress and checks
 * for cancellation between chunks.
 */
package app.garrinor.shared.sftp

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.EnumSet

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

import net.schmizz.sshj.sftp.FileAttributes
import net.schmizz.sshj.sftp.FileMode
import net.schmizz.sshj.sftp.OpenMode
import net.schmizz.sshj.sftp.SFTPClient

/** [SftpClient] over an sshj SFTP channel. Every failure comes out as [SftpException]. */
internal class SshjSftpClient(private val sftp: SFTPClient) : SftpClient {

    /**
     * The . and .. entries are dropped, and child paths are built from the path as given.
     */
    override suspend fun list(path: String): List<SftpEntry> = op("list $path") {
        sftp.ls(path)
            .filter { it.name != "." && it.name != ".." }
            .map { entry(it.name, childPath(path, it.name), it.attributes) }
    }

    override suspend fun realpath(path: String): String = op("resolve $path") { sftp.canonicalize(path) }

    override suspend fun stat(path: String): SftpEntry = op("stat $path") {
        // The name is the last path segment: /srv/logs/ gives logs, and / alone gives /.
        entry(path.trimEnd('/').substringAfterLast('/').ifEmpty { "/" }, path, sftp.stat(path))
    }

    override suspend fun read(path: String, maxBytes: Long): ByteArray = op("read $path") {
        // The size is checked first, so a 5 MB file with maxBytes of 1 MB fails without being
        // read.
        val size = sftp.stat(path).size
        if (size > maxBytes) throw SftpException("$path is $size bytes, more than $maxBytes")
        sftp.open(path, EnumSet.of(OpenMode.READ)).use { file ->
            val out = java.io.ByteArrayOutputStream()
            copy(file.RemoteFileInputStream(), out, size, SftpProgress { _, _ -> })
            // Catches a file that grew after stat.
            if (out.size() > maxBytes) throw SftpException("$path grew past $maxBytes bytes")
            out.toByteArray()
        }
    }

    override suspend fun write(path: String, data: ByteArray) = op("write $path") {
        // WRITE_MODE creates the file, or truncates an existing one, before writing.
        sftp.open(path, WRITE_MODE).use { file ->
            file.RemoteFileOutputStream().use { it.write(data) }
        }
    }

    override suspend fun mkdir(path: String) = op("create $path") { sftp.mkdir(path) }

    override suspend fun remove(path: String) = op("delete $path") { sftp.rm(path) }

    override suspend fun rmdir(path: String) = op("delete $path") { sftp.rmdir(path) }

    override suspend fun rename(from: String, to: String) = op("rename $from") { sftp.rename(from, to) }

    override suspend fun upload(localPath: String, remotePath: String, onProgress: SftpProgress) =
        op("upload to $remotePath") {
            // The progress total comes from the local file length.
            val local = File(localPath)
            local.inputStream().use { input ->
                sftp.open(remotePath, WRITE_MODE).use { file ->
                    file.RemoteFileOutputStream().use { copy(input, it, local.length(), onProgress) }
                }
            }
        }

    override suspend fun download(remotePath: String, localPath: String, onProgress: SftpProgress) =
        op("download $remotePath") {
            // The progress total comes from the remote length at open.
            sftp.open(remotePath, EnumSet.of(OpenMode.READ)).use { file ->
                val total = file.length()
                File(localPath).outputStream().use { copy(file.RemoteFileInputStream(), it, total, onProgress) }
            }
        }

    override suspend fun close() = op("close") { sftp.close() }

    /** Copies in chunks, reporting progress after each and stopping when the caller is cancelled. */
    private fun CoroutineScope.copy(input: InputStream, output: OutputStream, total: Long, onProgress: SftpProgress) {
        // ensureActive runs before each read, so cancellation stops at a chunk boundary; a 100 KiB
        // file reports 32768, 65536, 98304 and 102400.
        val buf = ByteArray(CHUNK)
        var done = 0L
        while (true) {
            ensureActive()
            val n = input.read(buf)
            if (n < 0) break
            output.write(buf, 0, n)
            done += n
            onProgress.onProgress(done, total)
        }
        // Flushed once, after the last chunk.
        output.flush()
    }

    /** Runs [block] on the IO dispatcher, turning any failure but cancellation into [SftpException]. */
    private suspend fun <T> op(what: String, block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO) {
        // SftpException passes through without being wrapped again, and CancellationException is
        // rethrown so coroutine cancellation keeps working.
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

    /**
     * Types other than file, directory and symlink become Other; a missing mode gives permissions
     * 0.
     */
    private fun entry(name: String, path: String, attrs: FileAttributes) = SftpEntry(
        name = name,
        path = path,
        type = when (attrs.type) {
            FileMode.Type.REGULAR -> SftpEntryType.File
            FileMode.Type.DIRECTORY -> SftpEntryType.Directory
            FileMode.Type.SYMLINK -> SftpEntryType.Symlink
            else -> SftpEntryType.Other
        },
        size = attrs.size,
        modifiedEpochSeconds = attrs.mtime,
        permissions = attrs.mode?.permissionsMask ?: 0,
    )

    /**
     * / plus x gives /x, and /home plus x gives /home/x.
     */
    private fun childPath(dir: String, name: String): String = if (dir.endsWith("/")) dir + name else "$dir/$name"

    private companion object {
        /**
         * Size of each read and each progress step.
         */
        const val CHUNK = 32 * 1024
        val WRITE_MODE: EnumSet<OpenMode> = EnumSet.of(OpenMode.WRITE, OpenMode.CREAT, OpenMode.TRUNC)
    }
}
