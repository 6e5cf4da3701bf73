/*
 * Carries each accepted local client over its own direct-tcpip channel until either side ends.
 * Both ends are registered in the shared state so that closing the forward can drop them, and
 * bytes are counted in the up and down counters.
 */
package app.garrinor.shared.ssh

import java.net.ServerSocket
import java.net.Socket

import net.schmizz.sshj.SSHClient
import net.schmizz.sshj.connection.channel.direct.DirectConnection

/**
 * Local port forwarding (`ssh -L`): every client accepted on [serverSocket] is carried over an
 * SSH direct-tcpip channel to [destHost]:[destPort]. A client whose channel can't be opened is
 * dropped; the forward keeps accepting.
 */
internal class SshjLocalForward(
    private val client: SSHClient,
    serverSocket: ServerSocket,
    private val destHost: String,
    private val destPort: Int,
) : AcceptingForward(serverSocket, "garrinor-forward") {

    /**
     * Accepting starts here rather than in the base class, so client and destination are already
     * set when the first connection is handled.
     */
    init {
        startAccepting()
    }

    override fun handle(socket: Socket) {
        state.live.add(socket)
        var channel: DirectConnection? = null
        try {
            // Disabling Nagle's algorithm sends small writes, such as keystrokes, without delay.
            socket.tcpNoDelay = true
            channel = client.newDirectConnection(destHost, destPort)
            state.live.add(channel)
            tunnel(socket, channel, state.up, state.down, "garrinor-forward-$boundPort")
        } catch (_: Exception) {
            // The destination refused or the connection dropped: only this client is affected.
        } finally {
            channel?.let {
                state.live.remove(it)
                runCatching { it.close() }
            }
            state.live.remove(socket)
            runCatching { socket.close() }
        }
    }
}
