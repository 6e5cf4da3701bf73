/*
 * Wraps a plain TCP socket as a terminal channel that speaks Telnet. Reading strips protocol
 * commands out of the incoming bytes and answers option negotiation on the spot, while writing
 * escapes outgoing bytes. Negotiation state lives in remoteOn and localOn, and only the reading
 * path changes it. Every outbound frame, whether user data or a protocol reply, goes through send
 * under one lock. Instances come only from open, which connects first. A resize reaches the wire
 * only once the server has sent DO NAWS.
 */
package app.garrinor.shared.ssh

import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A Telnet (RFC 854) session as a [ShellChannel]: plain text, no encryption. The server may echo
 * and suppress go-ahead; the terminal type is reported as xterm-256color and the window size via
 * NAWS (RFC 1073). Every other option is refused. Enter (CR) is sent as CR NUL, and 0xFF bytes are
 * doubled as the protocol requires.
 */
class TelnetShellChannel private constructor(private val socket: Socket, private var size: PtySize) : ShellChannel {
    private val input: InputStream = socket.getInputStream()
    private val output: OutputStream = socket.getOutputStream()
    /**
     * Guards the output stream, because negotiation replies made while reading and write calls can
     * run on different IO threads, and each frame must reach the socket whole.
     */
    private val lock = Any()

    /** Options the server has agreed to perform, and options we agreed to perform. */
    private val remoteOn = HashSet<Int>()
    private val localOn = HashSet<Int>()

    /**
     * Telnet carries no exit status, so there is never one to report.
     */
    override val exitCode: Int? get() = null

    override suspend fun read(buffer: ByteArray): Int = withContext(Dispatchers.IO) {
        var n = 0
        // Blocks for the first byte only; commands are answered in place and carry no data.
        while (n == 0 || (n < buffer.size && input.available() > 0)) {
            val b = input.read()
            // At end of stream, -1 is returned only when nothing was collected; otherwise the
            // bytes so far are returned, and the next call reads end of stream again and gets -1.
            if (b < 0) return@withContext if (n == 0) -1 else n
            // command yields 255 for an escaped IAC IAC and -1 for any other command, and a -1
            // puts nothing into the buffer.
            val data = if (b == IAC) command() else b
            if (data >= 0) buffer[n++] = data.toByte()
        }
        n
    }

    override suspend fun write(bytes: ByteArray) = withContext(Dispatchers.IO) {
        // Sized at the input plus a little slack, since escaping can only grow the output.
        val out = java.io.ByteArrayOutputStream(bytes.size + 8)
        for (b in bytes) {
            val v = b.toInt() and 0xFF
            // Example: the bytes 0xFF 0x0D go out as 0xFF 0xFF 0x0D 0x00, a doubled IAC followed
            // by CR NUL.
            out.write(v)
            if (v == IAC) out.write(IAC)
            if (v == CR) out.write(0)
        }
        // A single send per call keeps the escaped frame contiguous against concurrent negotiation
        // replies.
        send(out.toByteArray())
    }

    override suspend fun resize(size: PtySize) = withContext(Dispatchers.IO) {
        // The size is stored even while NAWS is off, so the right size is sent if the server later
        // asks with DO NAWS.
        this@TelnetShellChannel.size = size
        if (NAWS in localOn) sendWindowSize()
    }

    override suspend fun close() = withContext(Dispatchers.IO) {
        // Any error from closing is swallowed, so close never throws.
        runCatching { socket.close() }
        Unit
    }

    /** Handles the command after an IAC; returns a data byte for an escaped 0xFF, else -1. */
    private fun command(): Int {
        when (val cmd = input.read()) {
            IAC -> return IAC
            // The option byte is read straight after the verb.
            WILL, WONT, DO, DONT -> negotiate(cmd, input.read())
            SB -> subnegotiation()
            else -> Unit // NOP, GA and the like carry nothing for the terminal.
        }
        return -1
    }

    /** Replies only when an option's state changes, so two peers can't loop. */
    private fun negotiate(cmd: Int, option: Int) {
        when (cmd) {
            WILL -> if (option in ACCEPTED_REMOTE) {
                // A refused option is answered DONT on every WILL. An accepted one is answered
                // only when add reports it newly on, so a repeated WILL gets no reply.
                if (remoteOn.add(option)) send(byteArrayOf(IAC.toByte(), DO.toByte(), option.toByte()))
            } else {
                send(byteArrayOf(IAC.toByte(), DONT.toByte(), option.toByte()))
            }
            WONT -> if (remoteOn.remove(option)) send(byteArrayOf(IAC.toByte(), DONT.toByte(), option.toByte()))
            DO -> if (option in ACCEPTED_LOCAL) {
                if (localOn.add(option)) send(byteArrayOf(IAC.toByte(), WILL.toByte(), option.toByte()))
                // The window size goes out on every DO NAWS, repeats included, so the server
                // always receives the current size.
                if (option == NAWS) sendWindowSize()
            } else {
                send(byteArrayOf(IAC.toByte(), WONT.toByte(), option.toByte()))
            }
            DONT -> if (localOn.remove(option)) send(byteArrayOf(IAC.toByte(), WONT.toByte(), option.toByte()))
        }
    }

    /** Reads up to IAC SE; answers a terminal-type SEND request. */
    private fun subnegotiation() {
        val body = java.io.ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            // If the stream ends before IAC SE, the partial block is dropped without any reply.
            if (b < 0) return
            if (b == IAC) {
                val next = input.read()
                // IAC SE ends the block, and so does end of stream right after an IAC. Any other
                // byte after IAC is kept as data, so IAC IAC unescapes to a single 255.
                if (next == SE || next < 0) break
                body.write(next)
            } else {
                body.write(b)
            }
        }
        val bytes = body.toByteArray()
        // The first body byte is the option and the second is the subcommand. TTYPE with 1 (SEND)
        // is the only case answered, with 0 (IS) followed by the terminal name.
        if (bytes.size >= 2 && bytes[0].toInt() == TTYPE && bytes[1].toInt() == 1) {
            send(byteArrayOf(IAC.toByte(), SB.toByte(), TTYPE.toByte(), 0) + TERMINAL.toByteArray() +
                byteArrayOf(IAC.toByte(), SE.toByte()))
        }
    }

    private fun sendWindowSize() {
        // The size is read once, so all four bytes come from the same PtySize even if resize runs
        // meanwhile.
        val s = size
        // Columns, then rows, each as a big-endian 16-bit value, with any 255 byte doubled.
        // Example: 80×24 gives 0 80 0 24, and 255 columns gives 0 255 255 for the column part.
        val body = byteArrayOf(
            (s.cols shr 8).toByte(), s.cols.toByte(), (s.rows shr 8).toByte(), s.rows.toByte(),
        ).flatMap { if (it.toInt() and 0xFF == IAC) listOf(it, it) else listOf(it) }
        send(byteArrayOf(IAC.toByte(), SB.toByte(), NAWS.toByte()) + body + byteArrayOf(IAC.toByte(), SE.toByte()))
    }

    private fun send(bytes: ByteArray) = synchronized(lock) {
        output.write(bytes)
        output.flush()
    }

    companion object {
        private const val IAC = 255
        private const val DONT = 254
        private const val DO = 253
        private const val WONT = 252
        private const val WILL = 251
        private const val SB = 250
        private const val SE = 240
        private const val CR = 13
        private const val ECHO = 1
        private const val SGA = 3
        private const val TTYPE = 24
        private const val NAWS = 31
        private const val TERMINAL = "XTERM-256COLOR"
        /**
         * Only echo and suppress-go-ahead are accepted from the server, and SGA, TTYPE and NAWS on
         * this side; any other option is refused with DONT or WONT.
         */
        private val ACCEPTED_REMOTE = setOf(ECHO, SGA)
        private val ACCEPTED_LOCAL = setOf(SGA, TTYPE, NAWS)

        /** Connects to [host]:[port] with the terminal at [size]. */
        suspend fun open(host: String, port: Int = 23, size: PtySize, timeoutMillis: Int = 15_000): TelnetShellChannel =
            withContext(Dispatchers.IO) {
                val socket = Socket()
                try {
                    // The timeout bounds only the connect; no read timeout is set on the socket.
                    socket.connect(InetSocketAddress(host, port), timeoutMillis)
                } catch (e: java.io.IOException) {
                    // The unconnected socket is closed before the IO failure is rethrown as
                    // SshConnectionException, so a failed attempt holds no socket.
                    runCatching { socket.close() }
                    throw SshConnectionException("Could not connect to $host:$port: ${e.message}", e)
                }
                TelnetShellChannel(socket, size)
            }
    }
}
