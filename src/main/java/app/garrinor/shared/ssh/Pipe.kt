/*
 * Bridges one accepted socket and one sshj channel with two blocking copy loops, one on a new
 * thread and one on the caller's. Each loop ends on end of stream or on an error.
 */
package app.garrinor.shared.ssh

import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.util.concurrent.atomic.AtomicLong

import net.schmizz.sshj.connection.channel.Channel

import kotlin.concurrent.thread

/**
 * Copies bytes both ways between [socket] and [channel], counting the socket-to-channel bytes in
 * [up] and the reverse in [down]. A side that ends its stream gets its half closed on the other
 * side, so replies still flow; this returns once both directions have ended. Closing is left to
 * the caller. The socket-to-channel copy runs on a thread named [name].
 */
internal fun tunnel(socket: Socket, channel: Channel, up: AtomicLong, down: AtomicLong, name: String) {
    val upstream = thread(name = name, isDaemon = true) {
        runCatching { copy(socket.getInputStream(), channel.outputStream, up) }
        // Closing the channel's output stream sends EOF; the channel itself stays open for replies.
        runCatching { channel.outputStream.close() }
    }
    // Runs on the caller's thread, so tunnel blocks until the remote side stops sending.
    runCatching { copy(channel.inputStream, socket.getOutputStream(), down) }
    // Half-closes the socket, so the local client sees EOF while its own sending can go on.
    runCatching { socket.shutdownOutput() }
    // Waits for the upstream thread too, so both directions are done when tunnel returns.
    upstream.join()
}

private fun copy(from: InputStream, to: OutputStream, counter: AtomicLong) {
    // Reads 32 KiB at a time and flushes after every chunk, so interactive traffic doesn't wait in
    // buffers.
    val buf = ByteArray(32 * 1024)
    while (true) {
        val n = from.read(buf)
        if (n < 0) return
        // Counted before the write, so bytes from a write that fails are still counted.
        counter.addAndGet(n.toLong())
        to.write(buf, 0, n)
        to.flush()
    }
}
