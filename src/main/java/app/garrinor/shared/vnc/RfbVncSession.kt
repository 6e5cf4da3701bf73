/*
 * Drives one RFB client connection. The companion's open negotiates version and security, reads
 * ServerInit, builds the session, sends the first pixel format and encodings, and only then starts
 * the reader. From then on a single coroutine reads server messages in order, patches the shared
 * framebuffer and pushes Rects, Cursor, Resized and CutText updates into an unbounded channel that
 * updates exposes. Each outgoing message is built in full and written under one mutex, so callers
 * on any coroutine can send input while the reader runs. A new pixel format takes effect at the
 * next FramebufferUpdate.
 */
package app.garrinor.shared.vnc

import app.garrinor.shared.graphics.RemoteDesktopUpdate
import app.garrinor.shared.graphics.RemoteFramebuffer
import app.garrinor.shared.graphics.RemoteRect
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * An RFB 3.3/3.7/3.8 client session over a [VncSource]/[VncSink] pair. [open] runs the handshake
 * (security None or VNC authentication), after which a background reader patches [framebuffer]
 * and reports each server message on [updates]. Encodings: ZRLE, CopyRect and Raw, plus the
 * Cursor, DesktopSize, ExtendedDesktopSize and LastRect pseudo-encodings.
 */
class RfbVncSession private constructor(
    private val source: VncSource,
    private val sink: VncSink,
    private val onClose: () -> Unit,
    width: Int,
    height: Int,
    override val serverName: String,
) : VncSession {
    override val framebuffer: RemoteFramebuffer = RemoteFramebuffer(width, height)

    /**
     * Unbounded, so the reader never suspends on a slow collector; updates queue until they are
     * consumed.
     */
    private val channel = Channel<VncUpdate>(Channel.UNLIMITED)
    /**
     * With receiveAsFlow, each update goes to only one collector; several collectors split the
     * updates rather than each seeing all of them.
     */
    override val updates: Flow<VncUpdate> = channel.receiveAsFlow()

    /**
     * Serialises whole messages onto the sink so that key, pointer and format messages from
     * different coroutines never interleave.
     */
    private val writeLock = Mutex()
    /**
     * The reader runs here off the caller's thread; close cancels this scope to stop it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * One decoder serves the whole session, since RFB has every ZRLE rectangle of a connection
     * continue one zlib stream.
     */
    private val zrle = ZrleDecoder()
    /**
     * Reused by every u8, u16 and u32 read; only the reader coroutine touches it, because open
     * uses its own buffer.
     */
    private val scratch = ByteArray(4)

    @Volatile private var quality = VncQuality.High
    /**
     * The format the reader decodes pixels with; pendingFormat replaces it at the start of each
     * FramebufferUpdate.
     */
    @Volatile private var format = RfbPixelFormat.of(quality)
    /** A format sent to the server, used from the next FramebufferUpdate on. */
    @Volatile private var pendingFormat: RfbPixelFormat? = null
    @Volatile private var localCursor = false

    /** The first screen of the server's ExtendedDesktopSize layout; null while unsupported. */
    @Volatile private var screen: ByteArray? = null
    /**
     * Set by close before the scope is cancelled, so the reader's end counts as normal rather than
     * as a failure.
     */
    @Volatile private var closed = false

    private fun start() {
        scope.launch {
            // readLoop only returns by throwing: at end of stream, on a protocol error, or on
            // cancellation from close.
            val failure = runCatching { readLoop() }.exceptionOrNull()
            // Collectors see an error only when the connection ended without close being called;
            // after close the flow just completes.
            channel.close(if (closed) null else failure)
        }
    }

    override suspend fun setQuality(quality: VncQuality) {
        // Stored first because sendEncodings reads quality for the compression level.
        this.quality = quality
        val pf = RfbPixelFormat.of(quality)
        pendingFormat = pf
        // SetPixelFormat: type 0, three padding bytes, then the 16-byte format.
        send { writeByte(0); write(ByteArray(3)); write(pf.encode()) }
        // The encodings are sent again because the compress-level pseudo-encoding depends on
        // quality.
        sendEncodings()
    }

    /**
     * A FramebufferUpdateRequest for the whole framebuffer at its current size; incremental asks
     * only for the areas that changed.
     */
    override suspend fun requestUpdate(incremental: Boolean) =
        send {
            writeByte(3); writeByte(if (incremental) 1 else 0)
            writeShort(0); writeShort(0); writeShort(framebuffer.width); writeShort(framebuffer.height)
        }

    /**
     * KeyEvent: the keysym goes out as its low 32 bits.
     */
    override suspend fun sendKey(keySym: Long, down: Boolean) =
        send { writeByte(4); writeByte(if (down) 1 else 0); writeShort(0); writeInt(keySym.toInt()) }

    override suspend fun sendPointer(event: VncPointerEvent) =
        send {
            writeByte(5); writeByte(event.buttonMask)
            // Coordinates are U16 on the wire, so they are clamped: -5 is sent as 0 and 70000 as
            // 65535.
            writeShort(event.x.coerceIn(0, 0xFFFF)); writeShort(event.y.coerceIn(0, 0xFFFF))
        }

    override suspend fun sendClientCutText(text: String) {
        // RFB cut text is Latin-1; characters outside it become '?'.
        val bytes = text.toByteArray(Charsets.ISO_8859_1)
        // ClientCutText: type 6, three padding bytes, a U32 length, then the Latin-1 bytes.
        send { writeByte(6); write(ByteArray(3)); writeInt(bytes.size); write(bytes) }
    }

    override suspend fun setDesktopSize(width: Int, height: Int) {
        // Until an ExtendedDesktopSize message has supplied a layout, nothing is sent.
        val s = screen ?: return
        send {
            // SetDesktopSize: type 251, padding, the new size, a count of one screen, then
            // padding.
            writeByte(251); writeByte(0); writeShort(width); writeShort(height)
            writeByte(1); writeByte(0)
            // The screen keeps the server's id (bytes 0-3) and flags (bytes 12-15) but is placed
            // at 0,0 with the requested size.
            write(s, 0, 4); writeShort(0); writeShort(0); writeShort(width); writeShort(height)
            write(s, 12, 4)
        }
    }

    override suspend fun setLocalCursor(enabled: Boolean) {
        localCursor = enabled
        sendEncodings()
    }

    override suspend fun close() {
        // Second and later calls do nothing.
        if (closed) return
        closed = true
        // A failing transport release must not stop the scope and the channel from closing.
        runCatching { onClose() }
        scope.cancel()
        channel.close()
    }

    private suspend fun sendEncodings() {
        // The order gives the preference: ZRLE first, with Raw as the fallback every RFB server
        // must support.
        val encodings = buildList {
            add(ZRLE); add(COPY_RECT); add(RAW)
            // Compression-level pseudo-encodings count up from -256, so level 6 gives -250.
            add(COMPRESS_LEVEL_0 + quality.compressLevel)
            // The server sends cursor shapes as Cursor rectangles only while this pseudo-encoding
            // is listed.
            if (localCursor) add(CURSOR)
            add(DESKTOP_SIZE); add(EXTENDED_DESKTOP_SIZE); add(LAST_RECT)
        }
        // SetEncodings: type 2, padding, a U16 count, then each encoding as an S32.
        send { writeByte(2); writeByte(0); writeShort(encodings.size); encodings.forEach { writeInt(it) } }
    }

    private suspend fun send(build: DataOutputStream.() -> Unit) {
        // The message is built in memory first, so the lock is held only for one sink write.
        val bytes = ByteArrayOutputStream().also { DataOutputStream(it).build() }.toByteArray()
        writeLock.withLock { sink.write(bytes) }
    }

    private suspend fun readLoop() {
        while (true) {
            when (val type = u8()) {
                // FramebufferUpdate.
                0 -> framebufferUpdate()
                // SetColourMapEntries is skipped: 3 bytes of padding and first colour, then a U16
                // count of 6-byte entries, which true colour never uses.
                1 -> { bytes(3); bytes(u16() * 6) }
                // Bell has no body and is ignored.
                2 -> Unit
                // ServerCutText: three padding bytes, then text whose length is bounded by
                // length().
                3 -> { bytes(3); channel.send(VncUpdate.CutText(String(bytes(length()), Charsets.ISO_8859_1))) }
                else -> throw VncProtocolException("unexpected server message $type")
            }
        }
    }

    private suspend fun framebufferUpdate() {
        // A single padding byte.
        bytes(1)
        // A format sent by setQuality applies from here on. Every rectangle of this update is read
        // with pf, even if another setQuality lands in the middle of it.
        val pf = pendingFormat?.also { format = it; pendingFormat = null } ?: format
        val count = u16()
        // Changed areas are collected and reported once per update.
        val rects = ArrayList<RemoteRect>()
        for (i in 0 until count) {
            val x = u16(); val y = u16(); val w = u16(); val h = u16()
            when (val encoding = u32()) {
                RAW -> {
                    // Raw carries w*h pixels in the current format; for example, 10×2 at 16 bpp is
                    // 40 bytes.
                    val data = bytes(w * h * pf.bytesPerPixel)
                    val px = IntArray(w * h) { pf.argb(pf.read(data, it * pf.bytesPerPixel)) }
                    framebuffer.put(x, y, w, h, px)
                    rects += RemoteRect(x, y, w, h)
                }
                COPY_RECT -> {
                    // The CopyRect body is only the source x and y; pixels already in the
                    // framebuffer are copied into place.
                    framebuffer.copy(u16(), u16(), x, y, w, h)
                    rects += RemoteRect(x, y, w, h)
                }
                ZRLE -> {
                    // ZRLE: a U32 length, then compressed data decoded straight into the
                    // framebuffer.
                    zrle.decode(bytes(length()), x, y, w, h, pf, framebuffer)
                    rects += RemoteRect(x, y, w, h)
                }
                CURSOR -> {
                    // Cursor: w*h pixels, then a bitmask whose rows are padded to whole bytes; x
                    // and y give the hotspot.
                    val data = bytes(w * h * pf.bytesPerPixel)
                    val rowBytes = (w + 7) / 8
                    val mask = bytes(rowBytes * h)
                    val argb = IntArray(w * h) {
                        // The mask bit for pixel it, most significant bit first: with w = 10
                        // (rowBytes 2), pixel 9 of row 0 is bit 6 of byte 1. An unset bit gives a
                        // transparent 0.
                        val bit = (mask[(it / w) * rowBytes + (it % w) / 8].toInt() shr (7 - (it % w) % 8)) and 1
                        if (bit == 1) pf.argb(pf.read(data, it * pf.bytesPerPixel)) else 0
                    }
                    // A cursor changes no framebuffer area, so nothing is added to rects.
                    channel.send(VncUpdate.Cursor(RemoteDesktopUpdate.CursorShape(w, h, x, y, argb)))
                }
                // DesktopSize carries the new size in w and h.
                DESKTOP_SIZE -> resize(w, h)
                EXTENDED_DESKTOP_SIZE -> {
                    // ExtendedDesktopSize: a screen count, three padding bytes, then 16 bytes per
                    // screen.
                    val screens = u8()
                    bytes(3)
                    val layout = bytes(16 * screens)
                    // Only the first screen is kept, as the template that setDesktopSize sends
                    // back.
                    if (screens > 0) screen = layout.copyOf(16)
                    // y carries the status of a client request; non-zero means it was refused.
                    if (y == 0) resize(w, h)
                }
                // LastRect ends the update early, for servers that announce more rectangles than
                // they send.
                LAST_RECT -> break
                else -> throw VncProtocolException("unsupported encoding $encoding")
            }
        }
        // Sent even when empty, after every rectangle has been applied.
        channel.send(VncUpdate.Rects(rects))
    }

    private suspend fun resize(w: Int, h: Int) {
        // An unchanged size is ignored, so no Resized update is raised.
        if (w == framebuffer.width && h == framebuffer.height) return
        framebuffer.resize(w, h)
        channel.send(VncUpdate.Resized(w, h))
    }

    /**
     * These readers use the shared scratch buffer, and every value is big-endian.
     */
    private suspend fun u8(): Int = source.u8(scratch)
    private suspend fun u16(): Int = source.u16(scratch)
    private suspend fun u32(): Int = source.u32(scratch)
    private suspend fun bytes(n: Int): ByteArray = source.bytes(n)

    /** A U32 length, refused past 64 MiB so a broken stream can't exhaust memory. */
    private suspend fun length(): Int {
        // u32 returns a signed Int, so lengths of 2^31 and above come back negative and are
        // rejected along with the oversized ones.
        val n = u32()
        if (n < 0 || n > MAX_LENGTH) throw VncProtocolException("message length $n")
        return n
    }

    companion object {
        private const val RAW = 0
        private const val COPY_RECT = 1
        private const val ZRLE = 16
        /**
         * Pseudo-encodings are negative S32 values; u32 yields them as the same negative ints, so
         * they match directly.
         */
        private const val CURSOR = -239
        private const val DESKTOP_SIZE = -223
        private const val LAST_RECT = -224
        private const val EXTENDED_DESKTOP_SIZE = -308
        private const val COMPRESS_LEVEL_0 = -256
        /**
         * 64 × 2^20 = 67,108,864 bytes.
         */
        private const val MAX_LENGTH = 64 shl 20
        private const val SECURITY_NONE = 1
        private const val SECURITY_VNC = 2

        /**
         * Runs the RFB handshake and ServerInit, sets the default pixel format and encodings and
         * starts the reader. [onClose] releases the underlying transport.
         *
         * @throws VncAuthException when the server refuses the password or wants one not given
         * @throws VncProtocolException for an unsupported server or a refused connection
         */
        suspend fun open(source: VncSource, sink: VncSink, auth: VncAuth, onClose: () -> Unit = {}): RfbVncSession {
            val scratch = ByteArray(4)
            // The banner is 12 bytes, such as "RFB 003.008" plus a newline: the major number is at
            // 4-7 and the minor at 8-11.
            val banner = String(source.bytes(12), Charsets.US_ASCII)
            if (!banner.startsWith("RFB ")) throw VncProtocolException("not an RFB server")
            val major = banner.substring(4, 7).toIntOrNull() ?: throw VncProtocolException("bad RFB version")
            val minor = banner.substring(8, 11).toIntOrNull() ?: throw VncProtocolException("bad RFB version")
            // Minors map down: 003.889 gives 8, 003.007 gives 7 and 003.005 gives 3. Any major
            // above 3 is answered with 3.8.
            val version = if (major > 3 || minor >= 8) 8 else if (minor == 7) 7 else 3
            // The client replies with the version it chose, and that version decides every later
            // step.
            sink.write("RFB 003.00$version\n".toByteArray(Charsets.US_ASCII))

            // In 3.7 and 3.8 the server lists security types and the client picks one; in 3.3 the
            // server sets one as a U32.
            val type = if (version >= 7) {
                val count = source.u8(scratch)
                // An empty list is a refusal, followed by a reason string.
                if (count == 0) throw VncProtocolException(reason(source, scratch))
                val offered = source.bytes(count).map { it.toInt() and 0xFF }
                val chosen = when {
                    // VNC authentication is chosen only when a password was given. Otherwise None
                    // is preferred, and a server that offers only VNC authentication fails as a
                    // password request.
                    auth is VncAuth.Password && SECURITY_VNC in offered -> SECURITY_VNC
                    SECURITY_NONE in offered -> SECURITY_NONE
                    SECURITY_VNC in offered -> throw VncAuthException("the server asks for a password")
                    else -> throw VncProtocolException("no supported security type in $offered")
                }
                sink.write(byteArrayOf(chosen.toByte()))
                chosen
            } else {
                when (val t = source.u32(scratch)) {
                    0 -> throw VncProtocolException(reason(source, scratch))
                    SECURITY_NONE, SECURITY_VNC -> t
                    else -> throw VncProtocolException("unsupported security type $t")
                }
            }
            if (type == SECURITY_VNC) {
                val password = (auth as? VncAuth.Password)?.password
                    ?: throw VncAuthException("the server asks for a password")
                // The 16-byte challenge is answered with its DES encryption under the password
                // key.
                sink.write(desResponse(password, source.bytes(16)))
            }
            // A SecurityResult follows VNC authentication in every version, and follows None too
            // in 3.8; only 3.8 adds a reason on failure.
            if (type == SECURITY_VNC || version == 8) {
                if (source.u32(scratch) != 0) {
                    throw VncAuthException(if (version == 8) reason(source, scratch) else "authentication failed")
                }
            }

            sink.write(byteArrayOf(1)) // ClientInit: shared session
            val width = source.u16(scratch)
            val height = source.u16(scratch)
            source.bytes(16) // the server's pixel format; the client sets its own
            val nameLength = source.u32(scratch)
            // The same 64 MiB bound as length(); a negative value means a U32 of 2^31 or more.
            if (nameLength < 0 || nameLength > MAX_LENGTH) throw VncProtocolException("name length $nameLength")
            val name = String(source.bytes(nameLength), Charsets.UTF_8)
            val session = RfbVncSession(source, sink, onClose, width, height, name)
            // Called before start(), so SetPixelFormat and SetEncodings go out before the reader
            // runs; the first update then picks up the High format through pendingFormat.
            session.setQuality(VncQuality.High)
            session.start()
            return session
        }

        private suspend fun reason(source: VncSource, scratch: ByteArray): String {
            val n = source.u32(scratch)
            // A reason of 1-4096 bytes is read as Latin-1 text; any other length gives a generic
            // message.
            return if (n in 1..4096) String(source.bytes(n), Charsets.ISO_8859_1) else "refused by the server"
        }

        /** VNC authentication: DES-ECB of the challenge, keyed by the password with each byte's bits mirrored. */
        internal fun desResponse(password: String, challenge: ByteArray): ByteArray {
            val key = ByteArray(8)
            // Only the first 8 password characters are used; a shorter password leaves the
            // remaining key bytes zero.
            password.toByteArray(Charsets.ISO_8859_1).copyInto(key, endIndex = minOf(8, password.length))
            // Integer.reverse mirrors all 32 bits, and shifting right by 24 leaves the byte's 8
            // bits reversed, so 0x01 becomes 0x80.
            for (i in key.indices) key[i] = (Integer.reverse(key[i].toInt() and 0xFF) ushr 24).toByte()
            val cipher = Cipher.getInstance("DES/ECB/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "DES"))
            // NoPadding over the 16-byte challenge encrypts two 8-byte ECB blocks and returns 16
            // bytes.
            return cipher.doFinal(challenge)
        }
    }
}

/**
 * A zero-length read returns an empty array without touching the source.
 */
private suspend fun VncSource.bytes(n: Int): ByteArray = ByteArray(n).also { if (n > 0) readFully(it, 0, n) }

private suspend fun VncSource.u8(s: ByteArray): Int {
    readFully(s, 0, 1)
    return s[0].toInt() and 0xFF
}

private suspend fun VncSource.u16(s: ByteArray): Int {
    readFully(s, 0, 2)
    return ((s[0].toInt() and 0xFF) shl 8) or (s[1].toInt() and 0xFF)
}

private suspend fun VncSource.u32(s: ByteArray): Int {
    readFully(s, 0, 4)
    // The bytes 80 00 00 00 give Int.MIN_VALUE rather than 2^31, so callers must handle negative
    // results.
    return ((s[0].toInt() and 0xFF) shl 24) or ((s[1].toInt() and 0xFF) shl 16) or
        ((s[2].toInt() and 0xFF) shl 8) or (s[3].toInt() and 0xFF)
}
