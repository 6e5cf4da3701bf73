/*
 * Wraps an sshj session channel as a shell; every call switches to the IO dispatcher because the
 * underlying streams and requests block.
 */
package app.garrinor.shared.ssh

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.schmizz.sshj.connection.channel.direct.SessionChannel

/** A PTY session channel as a [ShellChannel]. */
internal class SshjShellChannel(private val session: SessionChannel) : ShellChannel {
    override suspend fun read(buffer: ByteArray): Int = withContext(Dispatchers.IO) {
        session.inputStream.read(buffer)
    }

    override suspend fun write(bytes: ByteArray) = withContext(Dispatchers.IO) {
        session.outputStream.write(bytes)
        // Flushing sends each keystroke at once instead of waiting for a fuller buffer.
        session.outputStream.flush()
    }

    override suspend fun resize(size: PtySize) = withContext(Dispatchers.IO) {
        session.changeWindowDimensions(size.cols, size.rows, size.widthPx, size.heightPx)
    }

    override val exitCode: Int? get() = session.exitStatus

    override suspend fun close() = withContext(Dispatchers.IO) {
        runCatching { session.close() }
        // Unit makes the block's result Unit instead of the Result from runCatching.
        Unit
    }
}
