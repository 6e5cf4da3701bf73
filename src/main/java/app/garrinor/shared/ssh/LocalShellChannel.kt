/*
 * Two producers feed one unlimited channel: a daemon reader thread pushes the shell's merged
 * output, and write pushes the local echo, so the screen sees both in order of arrival. read
 * drains that channel into caller buffers and keeps a partly consumed chunk across calls. The
 * reader closes the channel after the process exits, and read then returns -1. Instances come only
 * from open, which picks a shell and starts it in interactive mode.
 */
package app.garrinor.shared.ssh

import java.io.File

import kotlin.concurrent.thread

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

/**
 * A shell on this device as a [ShellChannel]: an interactive shell process with stderr merged into
 * its output. The JVM can't allocate a PTY, so the shell runs on pipes and this channel stands in
 * for the line discipline: typed text is echoed and Enter (CR) reaches the shell as LF. [resize]
 * has nothing to tell it, and programs that need a terminal won't run full-screen.
 */
class LocalShellChannel private constructor(private val process: Process) : ShellChannel {
    /** Shell output and local echo, in the order they happened. */
    private val output = Channel<ByteArray>(Channel.UNLIMITED)
    /**
     * A chunk larger than the caller's buffer, kept with pendingAt as its next unread offset;
     * plain fields touched only by read.
     */
    private var pending: ByteArray? = null
    private var pendingAt = 0

    init {
        thread(name = "garrinor-local-shell", isDaemon = true) {
            val buf = ByteArray(8192)
            while (true) {
                // A read error ends the loop just like end of stream.
                val n = runCatching { process.inputStream.read(buf) }.getOrDefault(-1)
                if (n < 0) break
                // Copied because buf is reused; on an unlimited channel trySend fails only once
                // the channel is closed.
                output.trySend(buf.copyOf(n))
            }
            // The output ends before the process is reaped: wait, so exitCode is known at the end.
            runCatching { process.waitFor() }
            output.close()
        }
    }

    /**
     * exitValue is read only once the process is dead, because it throws while the process runs.
     */
    override val exitCode: Int? get() = if (process.isAlive) null else process.exitValue()

    override suspend fun read(buffer: ByteArray): Int {
        // Example: with a 10-byte chunk and a 4-byte buffer, calls return 4, 4, then 2, after
        // which pending is cleared and the next call takes a new chunk.
        val chunk = pending ?: output.receiveCatching().getOrNull()?.also { pendingAt = 0 } ?: return -1
        val n = minOf(buffer.size, chunk.size - pendingAt)
        chunk.copyInto(buffer, 0, pendingAt, pendingAt + n)
        pendingAt += n
        pending = if (pendingAt < chunk.size) chunk else null
        return n
    }

    override suspend fun write(bytes: ByteArray) = withContext(Dispatchers.IO) {
        // The echo turns CR into CRLF so the cursor returns and moves down. Decoding as UTF-8 and
        // back may replace malformed bytes in the echo, but never in what the shell receives.
        output.trySend(String(bytes, Charsets.UTF_8).replace("\r", "\r\n").toByteArray(Charsets.UTF_8))
        // Maps CR to LF byte by byte for the shell and leaves all other bytes untouched.
        process.outputStream.write(ByteArray(bytes.size) { if (bytes[it] == CR) LF else bytes[it] })
        process.outputStream.flush()
    }

    override suspend fun resize(size: PtySize) = Unit

    override suspend fun close() = withContext(Dispatchers.IO) {
        // Destroying the process ends its output, so the reader thread sees end of stream, waits
        // for the exit and closes the channel.
        process.destroy()
    }

    companion object {
        private const val CR = '\r'.code.toByte()
        private const val LF = '\n'.code.toByte()

        /** Starts [shellPath], or when blank `$SHELL`, Android's `/system/bin/sh`, then `/bin/sh`. */
        suspend fun open(shellPath: String? = null): LocalShellChannel = withContext(Dispatchers.IO) {
            // Example: with shellPath blank and SHELL unset on Android, /system/bin/sh is
            // executable and used; if neither path is executable, `sh` is resolved through PATH.
            val shell = shellPath?.takeIf { it.isNotBlank() }
                ?: System.getenv("SHELL")?.takeIf { it.isNotBlank() }
                ?: listOf("/system/bin/sh", "/bin/sh").firstOrNull { File(it).canExecute() }
                ?: "sh"
            val process = try {
                // `-i` asks for an interactive shell, since stdin is a pipe and not a terminal.
                ProcessBuilder(shell, "-i").redirectErrorStream(true).start()
            } catch (e: java.io.IOException) {
                // A start failure is raised as SshConnectionException carrying the shell path and
                // the cause.
                throw SshConnectionException("Could not start $shell: ${e.message}", e)
            }
            LocalShellChannel(process)
        }
    }
}
