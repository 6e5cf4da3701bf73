package app.garrinor.shared.ssh

import java.io.IOException
import java.net.ServerSocket
import java.net.Socket

import net.schmizz.sshj.SSHClient
import net.schmizz.sshj.connection.channel.direct.DirectConnection

/**
 * SOCKS5 (RFC 1928) dynamic forwarding.
 *
 * A thin SOCKS5 server layered on a listener; every CONNECT target is opened as an
 * SSH direct-tcpip channel and piped byte-for-byte. If the channel cannot be opened,
 * the client gets reply code `05` (connection refused).
 */
internal class SshjDynamicForward(
    private val client: SSHClient,
    serverSocket: ServerSocket,
) : AcceptingForward(serverSocket, "garrinor-socks") {

    /**
     * Accepting starts in the constructor, so the forward is live as soon as it is built.
     */
    init {
        startAccepting()
    }

    override fun handle(socket: Socket) {
        // Track the inbound socket right away so close() can reap it if the SOCKS handshake
        // stalls. The outbound SSH channel is registered only once opened.
        state.live.add(socket)
        var channel: DirectConnection? = null
        try {
            socket.tcpNoDelay = true
            val inFrom = socket.getInputStream()
            val out = socket.getOutputStream()
            // A null target means the handshake failed or the request was refused; the socket is
            // still closed in finally.
            val target = Socks5.accept(inFrom, out) ?: return
            channel = try {
                client.newDirectConnection(target.host, target.port)
            } catch (e: IOException) {
                // Only a channel open failure gets SOCKS reply code 5; later errors just drop the
                // connection.
                Socks5.replyFailure(out, 5) // connection refused
                return
            }
            // Registered before the success reply so close() can reap the channel once the client
            // may start sending.
            state.live.add(channel)
            Socks5.replySuccess(out)
            tunnel(socket, channel, state.up, state.down, "garrinor-socks-$boundPort")
        } catch (_: Exception) {
            // Unreachable target, reset, or teardown: drop this connection, keep accepting.
        } finally {
            // The channel is closed before the socket; either close may throw, and that is ignored
            // so cleanup always completes.
            channel?.let {
                state.live.remove(it)
                runCatching { it.close() }
            }
            state.live.remove(socket)
            runCatching { socket.close() }
        }
    }
}
