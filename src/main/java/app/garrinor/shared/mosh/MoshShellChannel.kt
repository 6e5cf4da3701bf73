package app.garrinor.shared.mosh

import app.garrinor.shared.ssh.ExecResult
import app.garrinor.shared.ssh.PtySize
import app.garrinor.shared.ssh.ShellChannel
import app.garrinor.shared.ssh.SshConnection
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.Inflater

/** Monotonic millisecond clock. */
fun clockMs(): Long = System.nanoTime() / 1_000_000L

/**
 * A Mosh session as a [ShellChannel]. [open] starts `mosh-server new` over an SSH connection,
 * reads its `MOSH CONNECT <port> <key>` line and then talks the mosh protocol over UDP: each
 * datagram is a [MoshPacket] sealed by [MoshCipher] carrying one [MoshFragment] of a
 * zlib-compressed [MoshInstruction]. Keystrokes and resizes go up through [MoshSync]; host
 * instructions come down through [MoshIncoming], and their terminal bytes (the server's screen
 * diffs as escape sequences) are what [read] returns. Mosh reports no exit status, so
 * [exitCode] stays null; [read] returns -1 once either side ended the session.
 */
class MoshShellChannel private constructor(
    private val socket: DatagramSocket,
    private val cipher: MoshCipher,
) : ShellChannel {
    private val lock = Any()
    private val incoming = MoshIncoming()
    private val sync = MoshSync(incoming)
    private val fragmenter = MoshFragmenter()
    private val assembler = MoshFragmentAssembler()
    private var nextSeq = 0uL
    private var expectedSeq = 0uL
    private var savedTimestamp = -1
    private var savedTimestampAt = 0L
    private val output = Channel<ByteArray>(Channel.UNLIMITED)
    private var partial: ByteArray? = null
    private var partialPos = 0
    private val wake = Channel<Unit>(Channel.CONFLATED)
    private val heard = CompletableDeferred<Unit>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var closed = false

    override val exitCode: Int? get() = null

    override suspend fun read(buffer: ByteArray): Int {
        val chunk = partial ?: output.receiveCatching().let { result ->
            result.getOrNull() ?: result.exceptionOrNull()?.let { throw it } ?: return -1
        }
        val start = if (chunk === partial) partialPos else 0
        val n = minOf(buffer.size, chunk.size - start)
        chunk.copyInto(buffer, 0, start, start + n)
        if (start + n < chunk.size) {
            partial = chunk
            partialPos = start + n
        } else {
            partial = null
        }
        return n
    }

    override suspend fun write(bytes: ByteArray) {
        synchronized(lock) { sync.keystrokes(bytes, clockMs()) }
        wake.trySend(Unit)
    }

    override suspend fun resize(size: PtySize) {
        synchronized(lock) { sync.resize(size.cols, size.rows, clockMs()) }
        wake.trySend(Unit)
    }

    override suspend fun close() {
        if (closed) return
        withContext(Dispatchers.IO) { transmit(synchronized(lock) { sync.shutdown(clockMs()) }) }
        finish(null)
    }

    private fun start() {
        scope.launch { receiveLoop() }
        scope.launch {
            while (!closed) {
                synchronized(lock) { sync.poll(clockMs()) }?.let(::transmit)
                val wait = synchronized(lock) { sync.nextDelay(clockMs()) }
                withTimeoutOrNull(wait.coerceAtLeast(1)) { wake.receive() }
            }
        }
    }

    /** Sends [instruction] compressed, in as many fragments as it takes. */
    private fun transmit(instruction: MoshInstruction) {
        val fragments = synchronized(lock) { fragmenter.split(deflate(instruction.encode()), FRAGMENT_BYTES) }
        for (fragment in fragments) {
            val now = clockMs()
            val datagram = synchronized(lock) {
                // Echo the peer's last timestamp, advanced by how long it was held, if recent.
                val reply = if (savedTimestamp >= 0 && now - savedTimestampAt < 1_000) {
                    ((savedTimestamp + (now - savedTimestampAt)) and 0xFFFF).toInt()
                } else {
                    MOSH_TS_NONE
                }
                savedTimestamp = -1
                cipher.seal(MoshPacket(nextSeq++, toServer = true, timestamp16(now), reply, fragment.encode()))
            }
            try {
                socket.send(DatagramPacket(datagram, datagram.size))
            } catch (e: IOException) {
                // Lost on the way like any datagram; the timers resend the state.
            }
        }
    }

    private fun receiveLoop() {
        val buffer = ByteArray(MAX_DATAGRAM)
        while (!closed) {
            val datagram = DatagramPacket(buffer, buffer.size)
            try {
                socket.receive(datagram)
            } catch (e: SocketTimeoutException) {
                continue
            } catch (e: IOException) {
                // Before the first reply this is the dead-port answer; later the network may come back.
                if (!heard.isCompleted) heard.completeExceptionally(e)
                if (closed || socket.isClosed) return
                Thread.sleep(ERROR_BACKOFF_MS)
                continue
            }
            val packet = try {
                cipher.open(buffer, datagram.length)
            } catch (e: MoshWireException) {
                continue // not from our server, or damaged: dropped
            }
            // A packet in our own direction is a replay of what we sent.
            if (packet.toServer) continue
            try {
                absorb(packet)
            } catch (e: MoshWireException) {
                finish(e)
                return
            }
        }
    }

    private fun absorb(packet: MoshPacket) {
        val now = clockMs()
        val updates = synchronized(lock) {
            if (packet.seq >= expectedSeq) {
                expectedSeq = packet.seq + 1u
                if (packet.timestamp != MOSH_TS_NONE) {
                    savedTimestamp = packet.timestamp
                    savedTimestampAt = now
                }
                if (packet.timestampReply != MOSH_TS_NONE) sync.onRtt(rttSample(timestamp16(now), packet.timestampReply))
            }
            val fragment = MoshFragment.parse(packet.payload) ?: return
            val assembled = assembler.add(fragment) ?: return
            val instruction = decodeInstruction(inflate(assembled))
            sync.onAck(instruction.ackNum)
            incoming.onInstruction(instruction)
        }
        heard.complete(Unit)
        updates?.forEach { if (it is MoshHostUpdate.Bytes && it.data.isNotEmpty()) output.trySend(it.data) }
        if (incoming.ackNum == ULong.MAX_VALUE) {
            // The server ended the session (the shell exited): acknowledge it, then stop.
            synchronized(lock) { sync.poll(clockMs(), force = true) }?.let(::transmit)
            finish(null)
        } else {
            wake.trySend(Unit)
        }
    }

    private fun finish(error: Throwable?) {
        closed = true
        output.close(error)
        socket.close()
        scope.cancel()
    }

    companion object {
        private const val FRAGMENT_BYTES = 1_000
        private const val MAX_DATAGRAM = 65_536
        private const val SOCKET_POLL_MS = 250
        private const val ERROR_BACKOFF_MS = 200L
        private const val UDP_TIMEOUT_MS = 10_000L
        private val CONNECT_LINE = Regex("""MOSH CONNECT (\d+) ([A-Za-z0-9/+]{22})""")
        private val NOT_FOUND = Regex("""mosh-server:.*(not found|No such file)""")

        /** UTF-8 locales asked for, in turn, until `mosh-server` accepts one. */
        private val LOCALES = listOf("en_US.UTF-8", "C.UTF-8")

        /**
         * Starts `mosh-server` through [connection] and opens the UDP session to the same host,
         * sized [size]. Fails with a [MoshSetupException] whose reason the failure text names.
         * The session needs [connection] only for this start; the caller may disconnect it after.
         */
        suspend fun open(connection: SshConnection, size: PtySize): MoshShellChannel {
            val (port, key) = bootstrap { connection.exec(it) }
            return connect(connection.target.host, port, key, size)
        }

        /** Runs `mosh-server new` through [exec] and returns the UDP port and key it printed. */
        internal suspend fun bootstrap(exec: suspend (String) -> ExecResult): Pair<Int, String> {
            for (locale in LOCALES) {
                val result = exec("mosh-server new -s -c 256 -l LANG=$locale")
                val text = result.stdout + result.stderr
                CONNECT_LINE.find(text)?.let { return it.groupValues[1].toInt() to it.groupValues[2] }
                when {
                    result.exitCode == 127 || NOT_FOUND.containsMatchIn(text) ->
                        throw MoshSetupException(MoshSetupException.Reason.SERVER_NOT_INSTALLED)
                    "UTF-8 native locale" in text -> continue
                    else -> throw MoshSetupException(
                        MoshSetupException.Reason.BOOTSTRAP_FAILED,
                        text.trim().take(500).ifEmpty { null },
                    )
                }
            }
            throw MoshSetupException(MoshSetupException.Reason.LOCALE_UNSUPPORTED)
        }

        /**
         * Opens the UDP side to [host]:[port] with [key]; fails with UDP_UNREACHABLE when no
         * authentic reply comes within [timeoutMs] (a wrong key, a dead port, a filtered path).
         */
        internal suspend fun connect(
            host: String,
            port: Int,
            key: String,
            size: PtySize,
            timeoutMs: Long = UDP_TIMEOUT_MS,
        ): MoshShellChannel {
            val cipher = MoshCipher.fromPrintedKey(key)
            val socket = withContext(Dispatchers.IO) {
                DatagramSocket().apply {
                    soTimeout = SOCKET_POLL_MS
                    connect(InetSocketAddress(host, port))
                }
            }
            val channel = MoshShellChannel(socket, cipher)
            // Like mosh's own client, the first event tells the server the window size.
            channel.resize(size)
            channel.start()
            val reached = withTimeoutOrNull(timeoutMs) { runCatching { channel.heard.await() }.isSuccess } == true
            if (!reached) {
                channel.finish(null)
                throw MoshSetupException(MoshSetupException.Reason.UDP_UNREACHABLE, port.toString())
            }
            return channel
        }

        private fun deflate(bytes: ByteArray): ByteArray {
            val deflater = Deflater()
            try {
                deflater.setInput(bytes)
                deflater.finish()
                val out = ByteArrayOutputStream()
                val chunk = ByteArray(4096)
                while (!deflater.finished()) out.write(chunk, 0, deflater.deflate(chunk))
                return out.toByteArray()
            } finally {
                deflater.end()
            }
        }

        private fun inflate(bytes: ByteArray): ByteArray {
            val inflater = Inflater()
            try {
                inflater.setInput(bytes)
                val out = ByteArrayOutputStream()
                val chunk = ByteArray(4096)
                while (!inflater.finished()) {
                    val n = inflater.inflate(chunk)
                    if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                        throw MoshWireException("truncated compressed instruction")
                    }
                    out.write(chunk, 0, n)
                }
                return out.toByteArray()
            } catch (e: DataFormatException) {
                throw MoshWireException("bad compressed instruction")
            } finally {
                inflater.end()
            }
        }
    }
}
