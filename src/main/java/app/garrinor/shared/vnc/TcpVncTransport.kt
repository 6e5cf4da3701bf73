/*
 * Opens a plain TCP socket to the target on the IO dispatcher, wraps its buffered input and raw
 * output as the RFB byte source and sink, and hands them to RfbVncSession.open with a callback
 * that closes the socket. The connect timeout also limits each read during the handshake, and it
 * is lifted once the session is open. Any failure during setup closes the socket before the
 * exception is rethrown.
 */
package app.garrinor.shared.vnc

import app.garrinor.shared.ssh.SshTarget
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * [VncTransport] straight over TCP to the target's host and port (the VNC host's own address,
 * 5900 by default); the socket is the session's [VncSource] and [VncSink].
 */
class TcpVncTransport(private val connectTimeoutMillis: Int = 15_000) : VncTransport {
    override suspend fun connect(target: SshTarget, auth: VncAuth): VncSession =
        withContext(Dispatchers.IO) {
            val socket = Socket()
            try {
                socket.connect(InetSocketAddress(target.host, target.port), connectTimeoutMillis)
                // Nagle's algorithm is off, so small pointer and key messages are sent at once.
                socket.tcpNoDelay = true
                // During the handshake, a stalled read throws SocketTimeoutException instead of
                // blocking.
                socket.soTimeout = connectTimeoutMillis
                val input = DataInputStream(BufferedInputStream(socket.getInputStream(), 64 * 1024))
                val output = socket.getOutputStream()
                val source = object : VncSource {
                    override suspend fun readFully(dst: ByteArray, offset: Int, len: Int) =
                        input.readFully(dst, offset, len)
                }
                val sink = object : VncSink {
                    override suspend fun write(bytes: ByteArray) {
                        output.write(bytes)
                        output.flush()
                    }
                }
                RfbVncSession.open(source, sink, auth, onClose = { socket.close() })
                    .also { socket.soTimeout = 0 }
            } catch (e: Throwable) {
                socket.close()
                throw e
            }
        }
}
