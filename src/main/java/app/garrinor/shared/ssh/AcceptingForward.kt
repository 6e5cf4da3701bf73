/*
 * Base for forwards that own a listening socket. Subclasses implement handle and call
 * startAccepting once ready, after which every connection gets its own daemon thread. close sets
 * the flag, closes the server socket to unblock accept, and closes whatever the handlers
 * registered in state.
 */
package app.garrinor.shared.ssh

import java.net.ServerSocket
import java.net.Socket

import kotlin.concurrent.thread

/**
 * A forward that listens here: [startAccepting] runs an accept loop on its own thread and hands
 * each client to [handle] on a thread of its own. [close] stops listening and drops the live
 * connections.
 */
internal abstract class AcceptingForward(
    private val serverSocket: ServerSocket,
    private val threadName: String,
) : PortForward {
    protected val state = ForwardState()

    /**
     * Volatile so the accept thread sees the write made by close.
     */
    @Volatile
    private var closed = false

    override val boundPort: Int = serverSocket.localPort
    override val bytesUp: Long get() = state.up.get()
    override val bytesDown: Long get() = state.down.get()

    /** Handles one accepted client; runs on its own thread and owns [socket]. */
    protected abstract fun handle(socket: Socket)

    protected fun startAccepting() {
        thread(name = "$threadName-$boundPort", isDaemon = true) {
            while (!closed) {
                // accept() throws once the server socket is closed, which ends the loop.
                val socket = runCatching { serverSocket.accept() }.getOrNull() ?: break
                // An exception thrown by handle ends only that connection's thread.
                thread(name = "$threadName-$boundPort-conn", isDaemon = true) { handle(socket) }
            }
        }
    }

    override fun close() {
        // The flag is set first and then the socket is closed: accept throws, and the loop breaks
        // or sees closed.
        closed = true
        runCatching { serverSocket.close() }
        state.closeAll()
    }
}
