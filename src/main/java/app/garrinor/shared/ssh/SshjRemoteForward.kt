/*
 * Handles the connections the server forwards back. sshj calls gotConnect for each one; it dials
 * the local destination, confirms or rejects the channel, and starts a thread that copies both
 * ways. The server-side bind happens in the constructor, so a refused bind throws before the
 * object exists. Live sockets and channels sit in a shared state, which close empties after
 * cancelling the server listener.
 */
package app.garrinor.shared.ssh

import java.net.InetSocketAddress
import java.net.Socket

import net.schmizz.sshj.SSHClient
import net.schmizz.sshj.connection.channel.Channel
import net.schmizz.sshj.connection.channel.OpenFailException
import net.schmizz.sshj.connection.channel.forwarded.ConnectListener
import net.schmizz.sshj.connection.channel.forwarded.RemotePortForwarder

import kotlin.concurrent.thread

/**
 * Remote port forwarding (`ssh -R`): the server listens on [spec]'s bind address and each
 * connection it forwards is carried to [RemoteForwardSpec.destHost]:[RemoteForwardSpec.destPort]
 * from this device. [close] cancels the server-side listener and drops live connections.
 */
internal class SshjRemoteForward(
    private val client: SSHClient,
    private val spec: RemoteForwardSpec,
) : PortForward, ConnectListener {
    private val state = ForwardState()
    private val forward: RemotePortForwarder.Forward =
        client.remotePortForwarder.bind(RemotePortForwarder.Forward(spec.bindHost, spec.bindPort), this)

    /**
     * forward.port is the port the server bound, which differs from spec.bindPort when that was 0.
     */
    override val boundPort: Int get() = forward.port
    override val bytesUp: Long get() = state.up.get()
    override val bytesDown: Long get() = state.down.get()

    /** Called by sshj for each forwarded connection; the copy runs on its own thread. */
    override fun gotConnect(channel: Channel.Forwarded) {
        val socket = Socket()
        try {
            // The destination is dialled before the channel is confirmed, so a refused connection
            // becomes a channel open failure for the remote client.
            socket.connect(InetSocketAddress(spec.destHost, spec.destPort))
        } catch (e: Exception) {
            channel.reject(OpenFailException.Reason.CONNECT_FAILED, e.message ?: "")
            runCatching { socket.close() }
            return
        }
        channel.confirm()
        state.live.add(socket)
        state.live.add(channel)
        thread(name = "garrinor-rforward-${forward.port}", isDaemon = true) {
            try {
                // The socket is the destination here, so the counters swap: "up" is channel to socket.
                tunnel(socket, channel, state.down, state.up, "garrinor-rforward-${forward.port}-up")
            } finally {
                state.live.remove(channel)
                state.live.remove(socket)
                runCatching { channel.close() }
                runCatching { socket.close() }
            }
        }
    }

    override fun close() {
        // If the cancel fails, for example on a dropped connection, the local connections are
        // still closed.
        runCatching { client.remotePortForwarder.cancel(forward) }
        state.closeAll()
    }
}
