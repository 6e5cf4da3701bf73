package app.garrinor.shared.rdp

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.net.Socket
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * An established transport after X.224 negotiation, exposing the socket as an [RdpSource] and an
 * [RdpSink].
 */
class RdpConnection(
    private val socket: Socket,
    val selectedProtocol: Int,
    val negotiation: X224NegotiationResponse,
    val serverPublicKey: ByteArray,
) {
    fun clearReadTimeout() {
        // Zero means reads block with no time limit; a failure, such as on a socket already
        // closed, is ignored.
        runCatching { socket.soTimeout = 0 }
    }

    private val closed = AtomicBoolean(false)

    /** Closes the socket once; later calls and failures while closing are ignored. */
    fun close() {
        // compareAndSet lets only the first caller, across threads, close the socket.
        if (closed.compareAndSet(false, true)) runCatching { socket.close() }
    }

    /** Reads exactly the requested number of bytes from the socket. */
    val source: RdpSource = RdpSource { bytes, offset, length ->
        input.readFully(bytes, offset, length)
    }

    /** Writes and flushes each buffer under [writeLock] so concurrent writes do not interleave. */
    val sink: RdpSink = RdpSink { bytes ->
        writeLock.withLock {
            output.write(bytes)
            output.flush()
        }
    }

    /**
     * Declared after sink but only used when sink runs, by which point construction has finished.
     */
    private val writeLock: Mutex = Mutex()

    private val output: BufferedOutputStream
    private val input: DataInputStream

    init {
        val existing = socket.getInputStream()
        // Reuses a stream that is already buffered so bytes are not buffered twice.
        val buffered =
            if (existing is BufferedInputStream) {
                existing
            } else {
                BufferedInputStream(existing, 8192)
            }
        input = DataInputStream(buffered)
        // Nothing reaches the socket until flush, which sink calls after each write.
        output = BufferedOutputStream(socket.getOutputStream())
    }
}
