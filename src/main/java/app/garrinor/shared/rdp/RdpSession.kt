/*
 * Runs one client RDP session from connect to shutdown. [start] sends the MCS Connect Initial and
 * joins the user channel, the I/O channel and the joined static channels. It sends Client Info,
 * sealed when standard security is in effect, then reads PDUs until a Demand Active has been
 * answered. After that a coroutine keeps calling dispatch, which routes slow-path share data,
 * licensing and static channel messages, and fast-path bitmap, surface and pointer updates; each
 * of these patches [framebuffer] or queues an [RdpUpdate] on [updates]. Every sealed PDU passes
 * through send under one mutex, then mcs and x224 frame it. Ids such as userId, ioChannel and
 * shareId are set during [start] and read by the reader and input methods afterwards.
 */
package app.garrinor.shared.rdp

import app.garrinor.shared.graphics.RemoteFramebuffer
import app.garrinor.shared.graphics.RemoteKeyEvent
import app.garrinor.shared.rdp.egfx.H264DecoderFactory
import app.garrinor.shared.rdp.egfx.RdpGfx
import java.io.IOException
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
 * One RDP session over an [RdpConnection] whose security layer (TLS, CredSSP) is already up, or
 * under standard RDP security ([RdpStandardSecurity]) when the host picked no TLS:
 * [start] runs the MCS/GCC connect, channel joins, Client Info, licensing ([RdpLicensing]),
 * capability exchange and finalization; then a reader patches [framebuffer] from slow- and
 * fast-path bitmap updates (uncompressed, interleaved RLE, planar) and, at 32 bpp, RemoteFX
 * surface bits, or at 32 bpp through the graphics pipeline ([RdpGfx]) when the settings ask for
 * it and [h264] can decode, and reports pointer shapes and clipboard text ([RdpClipboard] on
 * `cliprdr`), and plays [audio] ([RdpAudio] on `rdpsnd`) when given; dynamic channels
 * ([RdpDynamicChannels] on `drdynvc`) carry the graphics pipeline and display control (remote
 * resize); input goes out as slow-path input PDUs.
 */
class RdpSession internal constructor(
    private val connection: RdpConnection,
    private val settings: RdpClientSettings,
    private val logon: RdpLogonInfo,
    val title: String,
    private val licenseCrypto: RdpLicenseCrypto,
    private val audio: RdpAudio? = null,
    h264: H264DecoderFactory? = null,
) {
    /**
     * Starts at the requested size; demandActive resizes it when the host's bitmap capability
     * names another size.
     */
    val framebuffer: RemoteFramebuffer = RemoteFramebuffer(settings.desktopWidth, settings.desktopHeight)

    /**
     * Unbounded, so the reader never suspends while a collector is slow; as a receiveAsFlow, each
     * update reaches only one collector if several collect.
     */
    private val channel = Channel<RdpUpdate>(Channel.UNLIMITED)
    val updates: Flow<RdpUpdate> = channel.receiveAsFlow()

    /**
     * Hosts the background reader launched by start; close cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * At 32 bpp the RemoteFX decoder and the surface-command capabilities are switched on, and 32
     * bpp is also a precondition for the graphics pipeline below.
     */
    private val remoteFx = settings.imageQuality.bitsPerPixel == 32
    private val codecs = RdpCodecs(if (remoteFx) RemoteFxDecoder() else null)
    private val pointers = PointerCache()
    private val clipboard = RdpClipboard()
    /**
     * Static channel ids stay 0 when the host did not join the channel, and the public checks such
     * as clipboardAvailable rely on that.
     */
    private var clipChannel = 0
    private var soundChannel = 0
    private var dynamicChannel = 0
    // The graphics pipeline carries H.264, so without a decoder the host is left to the bitmap codecs.
    private val gfx = if (remoteFx && settings.useGraphicsPipelineProcessor && h264?.available == true) RdpGfx(framebuffer, codecs, h264) { channel.send(it) } else null
    /**
     * With gfx null, a Graphics channel the host creates is refused, so only display control can
     * open.
     */
    private val dynamic = RdpDynamicChannels(gfx)
    /**
     * Per static channel id, the message being joined from CHANNEL_PDU_HEADER chunks until the
     * chunk marked last.
     */
    private val channelData = HashMap<Int, RdpWriter>()

    /** Whether the host opened the clipboard channel. */
    val clipboardAvailable: Boolean get() = clipChannel != 0

    /** Whether the host takes a new desktop size ([setDesktopSize]). */
    val resizeAvailable: Boolean get() = dynamic.resizeAvailable

    private val licensing = RdpLicensing(licenseCrypto, logon.username, settings.clientName)
    /**
     * Kept as the MCS channel id of the user (the attach initiator plus 1001); the wire initiator
     * is userId - 1001, so an initiator of 6 gives userId 1007.
     */
    private var userId = 0
    /**
     * A default only; connectResponse replaces it with the I/O channel id from the server network
     * block.
     */
    private var ioChannel = 1003
    private var shareId = 0
    /**
     * activated ends the connect loop in start; licensed stops slowPath from treating packets with
     * the license flag as licensing.
     */
    private var activated = false
    private var licensed = false
    /**
     * The fast-path update being joined from fragments; only one can be open at a time.
     */
    private var fragments: RdpWriter? = null
    /**
     * Set by connectResponse only when the server security block carries a method and a level;
     * null means no sealing on either direction.
     */
    private var security: RdpStandardSecurity? = null
    private val sendLock = Mutex()
    /**
     * The last Set Error Info code; nonzero codes decide the wording of the end of the session.
     */
    @Volatile private var errorInfo = 0
    @Volatile private var closed = false
    /**
     * Last pointer state sent; -1 makes the first sendPointer call always emit a move.
     */
    private var lastMask = 0
    private var lastX = -1
    private var lastY = -1

    /** Connects through activation; afterwards the reader runs in the background. */
    internal suspend fun start() {
        // The Connect Initial goes first; its network block lists servedChannels in the same order
        // used below to map ids.
        x224(mcsConnectInitial())
        // The host returns joined ids in request order, so indexOf finds a name's id; an unserved
        // name gives index -1, and getOrElse turns it into 0.
        val channelNames = servedChannels()
        // connectResponse may also set security, which must be known before Client Info is sent.
        val joined = connectResponse(readSlow(), channelNames.size)
        clipChannel = joined.getOrElse(channelNames.indexOf(CLIPRDR)) { 0 }
        soundChannel = joined.getOrElse(channelNames.indexOf(RDPSND)) { 0 }
        dynamicChannel = joined.getOrElse(channelNames.indexOf(DRDYNVC)) { 0 }
        x224(byteArrayOf(0x04, 0x01, 0x00, 0x01, 0x00)) // Erect Domain Request
        x224(byteArrayOf(0x28)) // Attach User Request
        // Attach User Confirm: MCS type 11 in the top six bits and result 0, then the initiator.
        val attach = RdpReader(readSlow())
        if (attach.u8() shr 2 != 11 || attach.u8() != 0) throw RdpProtocolException("MCS attach user refused")
        userId = attach.u16be() + 1001
        // One join request and one confirm at a time, in this order: the user channel, the I/O
        // channel, then each joined static channel; a confirm needs MCS type 15 and result 0.
        for (id in listOf(userId, ioChannel) + joined.filter { it != 0 }) {
            x224(RdpWriter(5).u8(0x38).u16be(userId - 1001).u16be(id).toByteArray())
            val confirm = RdpReader(readSlow())
            if (confirm.u8() shr 2 != 15 || confirm.u8() != 0) throw RdpProtocolException("MCS channel $id join refused")
        }
        // Under standard security, the encrypted client random goes in clear with
        // SEC_EXCHANGE_PKT, then Client Info is sealed with SEC_INFO_PKT; otherwise Client Info
        // goes in a plain basic security header.
        security?.let {
            mcs(RdpWriter().u16le(SEC_EXCHANGE_PKT).u16le(0).u32le(it.exchange.size).bytes(it.exchange).toByteArray())
            send(clientInfo(), flags = SEC_INFO_PKT)
        } ?: mcs(RdpWriter().u16le(SEC_INFO_PKT).u16le(0).bytes(clientInfo()).toByteArray())
        // Licensing, error info and channel traffic can arrive before the Demand Active that sets
        // activated, so each passes through dispatch here.
        try {
            while (!activated) dispatch()
        } catch (e: Ended) {
            throw RdpProtocolException(if (errorInfo != 0) rdpErrorInfoText(errorInfo) else "the host closed the connection")
        }
        // The reader stops when close sets closed. Otherwise it sends an Ended update and closes
        // the channel normally after a disconnect or an error code; the text is empty when there
        // is no code. Any other failure closes the channel with the exception, so collectors see
        // it. Either way the connection, audio and pipeline are closed.
        scope.launch {
            val failure = runCatching { while (!closed) dispatch() }.exceptionOrNull()
            if (!closed) {
                if (failure is Ended || errorInfo != 0) {
                    channel.send(RdpUpdate.Ended(if (errorInfo != 0) rdpErrorInfoText(errorInfo) else ""))
                    channel.close()
                } else {
                    channel.close(failure)
                }
            }
            connection.close()
            audio?.close()
            gfx?.close()
        }
    }

    /**
     * [buttonMask] uses the RFB bits (1 left, 2 middle, 4 right, 8/16 wheel up/down, 32/64 wheel
     * left/right); a new position becomes a move, each changed button a press or release.
     */
    suspend fun sendPointer(x: Int, y: Int, buttonMask: Int) {
        // Collects TS_INPUT_EVENT records, counted in count, for one input PDU.
        val events = RdpWriter()
        var count = 0
        fun mouse(flags: Int) {
            // Each record: event time 0, message type, pointer flags, then coordinates clamped to
            // the 16-bit range.
            events.u32le(0).u16le(INPUT_MOUSE).u16le(flags).u16le(x.coerceIn(0, 0xFFFF)).u16le(y.coerceIn(0, 0xFFFF))
            count++
        }
        // Hosts such as FreeRDP's move the pointer only on move events, so a press elsewhere moves first.
        if (x != lastX || y != lastY) mouse(PTR_MOVE)
        lastX = x
        lastY = y
        // Bits that differ from the last call; for example, lastMask 1 and buttonMask 4 give 5: a
        // left release and a right press.
        val changed = buttonMask xor lastMask
        for ((bit, flag) in BUTTONS) if (changed and bit != 0) mouse(flag or (if (buttonMask and bit != 0) PTR_DOWN else 0))
        // Wheel bits act only on the edge from 0 to 1, so a held wheel bit scrolls once. 0x78 is a
        // step of 120; with the negative flag, 0x88 reads as -120 in the 9-bit two's complement
        // field.
        val pressed = buttonMask and changed
        if (pressed and 8 != 0) mouse(PTR_WHEEL or 0x78)
        if (pressed and 16 != 0) mouse(PTR_WHEEL or PTR_WHEEL_NEGATIVE or 0x88)
        if (pressed and 32 != 0) mouse(PTR_HWHEEL or PTR_WHEEL_NEGATIVE or 0x88)
        if (pressed and 64 != 0) mouse(PTR_HWHEEL or 0x78)
        // When nothing changed, a move still goes out, so every call sends at least one event.
        if (count == 0) mouse(PTR_MOVE)
        lastMask = buttonMask
        input(count, events)
    }

    /** A scancode event when the key has one, else the keysym's character as a Unicode event. */
    suspend fun sendKey(event: RemoteKeyEvent, down: Boolean) {
        // The same release flag serves both the scancode and the Unicode forms.
        val release = if (down) 0 else KBD_RELEASE
        val w = RdpWriter().u32le(0)
        if (event.scancode != 0) {
            w.u16le(INPUT_SCANCODE).u16le(release or (if (event.extended) KBD_EXTENDED else 0)).u16le(event.scancode).u16le(0)
        } else {
            val sym = event.keySym
            // Latin-1 keysyms equal their code points, and keysyms at 0x01000000 and above carry
            // one in their low bits; for example, 0x010020AC gives 0x20AC. Any other keysym is
            // dropped.
            val codePoint = when {
                sym in 0x20..0xFF -> sym.toInt()
                sym >= 0x01000000 -> (sym - 0x01000000).toInt()
                else -> return
            }
            // The Unicode event holds 16 bits, so code points beyond the BMP are dropped.
            if (codePoint > 0xFFFF) return
            w.u16le(INPUT_UNICODE).u16le(release).u16le(codePoint).u16le(0)
        }
        input(1, w)
    }

    /** Refresh Rect for the whole desktop. */
    suspend fun refresh() =
        send(RdpClientPdus.refreshRect(shareId, userId, listOf(RdpRect(0, 0, framebuffer.width, framebuffer.height))))

    /** Suppress Output: stops (or resumes) display updates while the view is hidden. */
    suspend fun setOutputVisible(visible: Boolean) =
        send(RdpClientPdus.suppressOutput(shareId, userId, visible, framebuffer.width, framebuffer.height))

    /** Asks the host to resize its desktop to [width]x[height] (display control). */
    suspend fun setDesktopSize(width: Int, height: Int) {
        // monitorLayout is null until display control is open and has sent its limits; the layout
        // travels on the drdynvc static channel in chunks.
        dynamic.monitorLayout(width, height)?.let { sendChannel(it, dynamicChannel) }
    }

    /**
     * Runs its body once. Setting closed first makes the reader's loop end without reporting an
     * error. The shutdown request and Disconnect Provider Ultimatum are sent on a best-effort
     * basis, and their failures are ignored.
     */
    suspend fun close() {
        if (closed) return
        closed = true
        runCatching {
            send(RdpClientPdus.shutdownRequest(shareId, userId))
            x224(byteArrayOf(0x21, 0x80.toByte())) // Disconnect Provider Ultimatum: user requested
        }
        connection.close()
        scope.cancel()
        channel.close()
    }

    /**
     * TS_INPUT_PDU_DATA: the event count and two bytes of padding, then the records.
     */
    private suspend fun input(count: Int, events: RdpWriter) =
        send(RdpShare.dataPdu(shareId, userId, PDU2_INPUT, RdpWriter().u16le(count).u16le(0).bytes(events.toByteArray()).toByteArray()))

    // ---- framing

    private suspend fun x224(payload: ByteArray) =
        connection.sink.write(RdpWriter(payload.size + 7).u8(3).u8(0).u16be(payload.size + 7).u8(2).u8(0xF0).u8(0x80).bytes(payload).toByteArray())

    /** Puts [text] on the host's clipboard: it is announced now and sent when the host asks. */
    suspend fun sendClipboardText(text: String) {
        // Stored so the clipboard can answer the host's later data request; the format list goes
        // out only when the channel was joined.
        clipboard.localText = text
        if (clipChannel != 0) sendChannel(clipboard.formatList(), clipChannel)
    }

    /** A static channel message in CHANNEL_PDU_HEADER chunks. */
    private suspend fun sendChannel(message: ByteArray, channelId: Int) {
        // The do-while sends at least one chunk even for an empty message. For example, 4000 bytes
        // go as 1600, 1600 and 800, with FIRST on the first chunk and LAST on the third.
        var offset = 0
        do {
            val end = minOf(offset + CHANNEL_CHUNK, message.size)
            val flags = CHANNEL_FLAG_SHOW_PROTOCOL or (if (offset == 0) CHANNEL_FLAG_FIRST else 0) or
                (if (end == message.size) CHANNEL_FLAG_LAST else 0)
            // Each chunk header carries the whole message length, not the chunk length.
            send(RdpWriter(end - offset + 8).u32le(message.size).u32le(flags).bytes(message.copyOfRange(offset, end)).toByteArray(), channelId)
            offset = end
        } while (offset < message.size)
    }

    /**
     * Sends [data] on the I/O channel unless [channelId] names another; under standard RDP security
     * it is signed and encrypted behind a security header with [flags] (one at a time, as RC4 runs in order).
     */
    private suspend fun send(data: ByteArray, channelId: Int = ioChannel, flags: Int = 0) = sendLock.withLock {
        // Sealing advances RC4 and signing state, so the lock keeps the seal order equal to the
        // write order.
        mcs(security?.let { RdpWriter().u16le(flags or SEC_ENCRYPT).u16le(0).bytes(it.seal(data)).toByteArray() } ?: data, channelId)
    }

    /** MCS Send Data Request. */
    private suspend fun mcs(data: ByteArray, channelId: Int = ioChannel) {
        // Send Data Request: the type byte, the initiator, the channel and the priority byte, then
        // a PER length. A length of 300 takes two bytes, 0x81 0x2C.
        val w = RdpWriter(data.size + 8).u8(0x64).u16be(userId - 1001).u16be(channelId).u8(0x70)
        if (data.size < 0x80) w.u8(data.size) else w.u16be(0x8000 or data.size)
        x224(w.bytes(data).toByteArray())
    }

    /**
     * Reads exactly n bytes; a zero count needs no read.
     */
    private suspend fun read(n: Int): ByteArray = ByteArray(n).also { if (n > 0) connection.source.readFully(it, 0, n) }

    /** One PDU: (true, X.224 payload) for slow path, (false, updates) for fast path. */
    private suspend fun readPdu(): Pair<Boolean, ByteArray> {
        val head = read(2)
        val first = head[0].toInt() and 0xFF
        // A first byte of 3 is a TPKT header; anything else is a fast-path output header.
        if (first == 3) {
            val rest = read(2)
            // The TPKT length is big-endian and counts its own 4 bytes.
            val length = ((rest[0].toInt() and 0xFF) shl 8) or (rest[1].toInt() and 0xFF)
            val body = read(length - 4)
            // Drops the 3-byte X.224 data header.
            return true to body.copyOfRange(3, body.size)
        }
        // The fast-path length takes one byte, or two when the top bit is set. For example, 0x81
        // 0x2C gives 300 with a 3-byte header.
        var length = head[1].toInt() and 0xFF
        var header = 2
        if (length and 0x80 != 0) {
            length = ((length and 0x7F) shl 8) or (read(1)[0].toInt() and 0xFF)
            header = 3
        }
        val body = read(length - header)
        // The encryption flags sit in the top two bits of the first byte.
        if (first shr 6 and FASTPATH_ENCRYPTED == 0) return false to body
        val sec = security ?: throw RdpProtocolException("encrypted fast-path output")
        // Skips the 8-byte data signature before decrypting.
        return false to sec.open(body.copyOfRange(8, body.size))
    }

    private suspend fun readSlow(): ByteArray {
        val (slow, body) = readPdu()
        // During connect, only slow-path PDUs are expected.
        if (!slow) throw RdpProtocolException("fast-path PDU during connect")
        return body
    }

    /**
     * Signals a Disconnect Provider Ultimatum, so the caller can tell a host disconnect from other
     * I/O failures.
     */
    private class Ended : IOException("the host disconnected")

    private suspend fun dispatch() {
        val (slow, body) = readPdu()
        if (!slow) return fastPath(RdpReader(body))
        val r = RdpReader(body)
        /**
         * The MCS PDU type is in the top six bits: 8 is a Disconnect Provider Ultimatum and 26 a
         * Send Data Indication, and every other type is ignored.
         */
        val mcs = r.u8() shr 2
        if (mcs == 8) throw Ended() // Disconnect Provider Ultimatum
        if (mcs != 26) return
        /**
         * Skips the initiator, then reads the channel id and skips the priority byte.
         */
        r.skip(2)
        val channelId = r.u16be()
        r.skip(1)
        /**
         * The PER length takes one byte, or two when the top bit is set.
         */
        val length = r.u8().let { if (it and 0x80 != 0) ((it and 0x7F) shl 8) or r.u8() else it }
        val pdu = r.sub(length).let { pdu -> security?.let { unseal(pdu, it) } ?: pdu }
        /**
         * Data on channels other than these is dropped.
         */
        when (channelId) {
            ioChannel -> slowPath(pdu)
            clipChannel, soundChannel, dynamicChannel -> channelPdu(pdu, channelId)
        }
    }

    /** Strips the security header and decrypts; a licensing PDU keeps its header for [slowPath]. */
    private fun unseal(r: RdpReader, security: RdpStandardSecurity): RdpReader {
        // The security header: a flags word and a flags-high word.
        val flags = r.u16le()
        r.skip(2)
        if (flags and SEC_ENCRYPT != 0) r.skip(8)
        val body = r.bytes(r.remaining).let { if (flags and SEC_ENCRYPT != 0) security.open(it) else it }
        // A licensing body gets its header back, so slowPath can see SEC_LICENSE_PKT through
        // peekU16le.
        return RdpReader(if (flags and SEC_LICENSE_PKT != 0) RdpWriter().u16le(flags).u16le(0).bytes(body).toByteArray() else body)
    }

    /** Reassembles a static channel message, then hands it to the clipboard, the audio or the dynamic channels. */
    private suspend fun channelPdu(r: RdpReader, channelId: Int) {
        // Skips the total length; the message is complete when a chunk carries the LAST flag.
        r.skip(4)
        val flags = r.u32le()
        // A chunk that comes before any FIRST chunk has no buffer, so it is dropped.
        if (flags and CHANNEL_FLAG_FIRST != 0) channelData[channelId] = RdpWriter()
        val data = channelData[channelId] ?: return
        data.bytes(r.bytes(r.remaining))
        if (flags and CHANNEL_FLAG_LAST == 0) return
        // Removed before handling, so the next FIRST starts from empty.
        channelData.remove(channelId)
        if (channelId == soundChannel) {
            audio?.handle(data.toByteArray())?.forEach { sendChannel(it, soundChannel) }
            return
        }
        if (channelId == dynamicChannel) {
            dynamic.handle(data.toByteArray()).forEach { sendChannel(it, dynamicChannel) }
            return
        }
        var text: String? = null
        // Replies go out before the received text is queued as a Clipboard update.
        for (reply in clipboard.handle(data.toByteArray()) { text = it }) sendChannel(reply, clipChannel)
        text?.let { channel.send(RdpUpdate.Clipboard(it)) }
    }

    // ---- slow path

    private suspend fun slowPath(r: RdpReader) {
        // Before licensing ends, a security header with SEC_LICENSE_PKT marks a licensing PDU; its
        // 4 header bytes are skipped.
        if (!licensed && r.remaining >= 4 && r.peekU16le() and SEC_LICENSE_PKT != 0) {
            r.skip(4)
            return license(r)
        }
        // Several share PDUs can share one packet. Each starts with totalLength, pduType and
        // pduSource, 6 bytes in all.
        while (r.remaining >= 6) {
            val total = r.u16le()
            // A flow control PDU has 0x8000 where totalLength would be and is 8 bytes long, so 6
            // more are skipped.
            if (total == 0x8000) { r.skip(6); continue } // flow control PDU
            val type = r.u16le()
            r.skip(2)
            // Clamped so a length that runs past the packet cannot read beyond it.
            val pdu = r.sub(minOf(total - 6, r.remaining))
            when (type) {
                RdpShare.DEMAND_ACTIVE -> demandActive(pdu)
                RdpShare.DEACTIVATE_ALL -> Unit
                RdpShare.DATA -> dataPdu(pdu)
            }
        }
    }

    private suspend fun license(r: RdpReader) {
        // Licensing replies go through mcs directly, with no sealing by send.
        licensing.handle(r)?.let { mcs(it) }
        licensed = licensing.done
    }

    private suspend fun dataPdu(r: RdpReader) {
        // Skips the share data header fields before pduType2, then the compression type and
        // compressed length.
        r.skip(8)
        val type = r.u8()
        r.skip(3)
        when (type) {
            PDU2_UPDATE -> if (r.u16le() == UPDATE_BITMAP) bitmaps(r)
            PDU2_POINTER -> {
                val message = r.u16le()
                r.skip(2)
                when (message) {
                    // A system pointer: 0 hides the pointer, and any other value shows the
                    // built-in arrow.
                    1 -> if (r.u32le() == 0) hidePointer() else channel.send(DEFAULT_POINTER)
                    // 6 is a color pointer at 24 bpp, 7 a cached index and 8 a new pointer with
                    // its own XOR depth.
                    6 -> pointer(r, 24)
                    7 -> cachedPointer(r.u16le())
                    8 -> pointer(r, r.u16le())
                }
            }
            PDU2_SET_ERROR_INFO -> errorInfo = r.u32le()
        }
    }

    private suspend fun demandActive(r: RdpReader) {
        // The share id from here on goes in every data PDU and input PDU.
        shareId = r.u32le()
        // A Demand Active means licensing is over, whether or not it ran.
        licensed = true
        // Skips lengthCombinedCapabilities, then the source descriptor of sourceLength bytes.
        val sourceLength = r.u16le()
        r.skip(2)
        r.skip(sourceLength)
        val count = r.u16le()
        r.skip(2)
        repeat(count) {
            if (r.remaining < 4) return@repeat
            val type = r.u16le()
            // Each capability length counts its 4-byte header.
            val cap = r.sub(r.u16le() - 4)
            if (type == CAP_BITMAP) {
                // In the bitmap capability, 8 bytes of depth and flag fields come before the
                // desktop size.
                cap.skip(8)
                val w = cap.u16le()
                val h = cap.u16le()
                // The resize comes before the confirm, so confirmActive reports the host's size.
                if (w != framebuffer.width || h != framebuffer.height) {
                    RdpImageBounds.requireSize(w, h, "desktop")
                    framebuffer.resize(w, h)
                    channel.send(RdpUpdate.Resized(w, h))
                }
            }
        }
        // Finalization order: Confirm Active, Synchronize, Control Cooperate (action 4), Control
        // Request Control (action 1), then a Font List marked first and last; activated is set
        // only after all of these.
        send(RdpShare.controlPdu(RdpShare.CONFIRM_ACTIVE, userId, confirmActive()))
        send(RdpShare.dataPdu(shareId, userId, PDU2_SYNCHRONIZE, RdpWriter().u16le(1).u16le(SERVER_CHANNEL).toByteArray()))
        send(RdpShare.dataPdu(shareId, userId, PDU2_CONTROL, RdpWriter().u16le(4).u16le(0).u32le(0).toByteArray()))
        send(RdpShare.dataPdu(shareId, userId, PDU2_CONTROL, RdpWriter().u16le(1).u16le(0).u32le(0).toByteArray()))
        send(RdpShare.dataPdu(shareId, userId, PDU2_FONT_LIST, RdpWriter().u16le(0).u16le(0).u16le(3).u16le(50).toByteArray()))
        activated = true
    }

    // ---- fast path

    private suspend fun fastPath(r: RdpReader) {
        // Each update header keeps the code in the low 4 bits, fragmentation in bits 4-5 and
        // compression in bits 6-7; the flag 2 means a compression byte follows, which is skipped.
        while (r.remaining >= 3) {
            val header = r.u8()
            if (header shr 6 and 2 != 0) r.skip(1)
            val data = r.bytes(r.u16le())
            val code = header and 0x0F
            when (header shr 4 and 3) {
                FRAGMENT_SINGLE -> fastPathUpdate(code, RdpReader(data))
                // FIRST always starts a new buffer; with no buffer open, NEXT and LAST fragments
                // are ignored.
                FRAGMENT_FIRST -> fragments = RdpWriter(data.size * 4).bytes(data)
                FRAGMENT_NEXT -> fragments?.bytes(data)
                FRAGMENT_LAST -> fragments?.let {
                    fragments = null
                    // The code of the last fragment picks the handler for the joined data.
                    fastPathUpdate(code, RdpReader(it.bytes(data).toByteArray()))
                }
            }
        }
    }

    private suspend fun fastPathUpdate(code: Int, r: RdpReader) {
        when (code) {
            // Skips the updateType word of the bitmap update.
            FP_BITMAP -> { r.skip(2); bitmaps(r) }
            FP_SURFACE_COMMANDS -> surfaceCommands(r)
            FP_POINTER_HIDDEN -> hidePointer()
            FP_POINTER_DEFAULT -> channel.send(DEFAULT_POINTER)
            FP_POINTER_COLOR -> pointer(r, 24)
            FP_POINTER_CACHED -> cachedPointer(r.u16le())
            FP_POINTER_NEW -> pointer(r, r.u16le())
        }
    }

    // ---- drawing

    private suspend fun bitmaps(r: RdpReader) {
        val count = r.u16le()
        val rects = ArrayList<RdpRect>(count)
        repeat(count) {
            val left = r.u16le()
            val top = r.u16le()
            val right = r.u16le()
            val bottom = r.u16le()
            val width = r.u16le()
            val height = r.u16le()
            val bpp = r.u16le()
            val flags = r.u16le()
            var data = r.bytes(r.u16le())
            val px = if (flags and BITMAP_COMPRESSION != 0) {
                // A compressed bitmap without NO_BITMAP_COMPRESSION_HDR starts with an 8-byte
                // header, which is dropped.
                if (flags and NO_BITMAP_COMPRESSION_HDR == 0) data = data.copyOfRange(8, data.size)
                // Compressed 32 bpp data is planar; other depths use interleaved RLE.
                if (bpp == 32) PlanarCodec.decompress(data, width, height) else InterleavedRle.decompress(data, width, height, bpp)
            } else {
                RdpImageBounds.requireSize(width, height, "bitmap")
                // Uncompressed rows arrive bottom-up and are flipped; when codec 0 cannot decode,
                // the rectangle is skipped.
                InterleavedRle.flip(codecs.decode(0, data, width, height, bpp) ?: return@repeat, width, height)
            }
            // The destination edges are inclusive, while the source width may carry padding. For
            // example, left 0, right 60 and width 64 write 61 columns from a 64-pixel stride.
            val w = minOf(right - left + 1, width)
            val h = minOf(bottom - top + 1, height)
            framebuffer.put(left, top, w, h, px, 0, width)
            rects += RdpRect(left, top, w, h)
        }
        // A Frame is queued even when the count is 0.
        channel.send(RdpUpdate.Frame(rects))
    }

    /** Surface bits through [codecs] (codec 3 is RemoteFX); an ended frame is acknowledged. */
    private suspend fun surfaceCommands(r: RdpReader) {
        val rects = ArrayList<RdpRect>()
        while (r.remaining >= 2) {
            when (r.u16le()) {
                CMD_SET_SURFACE_BITS, CMD_STREAM_SURFACE_BITS -> {
                    val left = r.u16le()
                    val top = r.u16le()
                    // Skips the right and bottom edges; width and height come from the bitmap data
                    // below.
                    r.skip(4)
                    val bpp = r.u8()
                    val flags = r.u8()
                    r.skip(1)
                    val codec = r.u8()
                    val width = r.u16le()
                    val height = r.u16le()
                    val length = r.u32le()
                    // Flag 0x01 adds a 24-byte extended header, which is skipped.
                    if (flags and 0x01 != 0) r.skip(24)
                    // When codecs cannot decode, only this command is dropped.
                    val px = codecs.decode(codec, r.bytes(length), width, height, bpp) ?: continue
                    // Only codec 0 data is written in full; other codecs skip transparent pixels.
                    framebuffer.put(left, top, width, height, px, skipTransparent = codec != 0)
                    rects += RdpRect(left, top, width, height)
                }
                CMD_FRAME_MARKER -> {
                    val action = r.u16le()
                    val frameId = r.u32le()
                    // Action 1 ends a frame, which the host expects acknowledged by its id.
                    if (action == 1) send(RdpClientPdus.frameAcknowledge(shareId, userId, frameId))
                }
                else -> break
            }
        }
        if (rects.isNotEmpty()) channel.send(RdpUpdate.Frame(rects))
    }

    /**
     * A 0x0 shape stands for a hidden pointer.
     */
    private suspend fun hidePointer() = channel.send(RdpUpdate.PointerShape(0, 0, 0, 0, IntArray(0)))

    private suspend fun cachedPointer(index: Int) {
        // An index missing from the cache sends nothing.
        pointers.get(index)?.let { channel.send(it) }
    }

    /** TS_COLORPOINTERATTRIBUTE with an [xorBpp] XOR mask and a 1-bpp AND mask, both bottom-up. */
    private suspend fun pointer(r: RdpReader, xorBpp: Int) {
        val index = r.u16le()
        val hotX = r.u16le()
        val hotY = r.u16le()
        val w = r.u16le()
        val h = r.u16le()
        val andLength = r.u16le()
        val xorLength = r.u16le()
        val xor = r.bytes(xorLength)
        val and = r.bytes(andLength)
        // Rows are padded to 2 bytes. For example, width 32 gives 96 bytes at 24 bpp and 4 bytes
        // for the AND mask.
        val xorStride = (w * xorBpp + 15) / 16 * 2
        val andStride = (w + 15) / 16 * 2
        // Alpha is used only when some XOR pixel has a nonzero alpha byte; otherwise the AND mask
        // decides transparency.
        val hasAlpha = xorBpp == 32 && (3 until xor.size step 4).any { xor[it].toInt() != 0 }
        val argb = IntArray(w * h)
        for (y in 0 until h) for (x in 0 until w) {
            // The rows are bottom-up, so output row y reads source row h-1-y.
            val row = h - 1 - y
            val o = row * xorStride
            val rgb = when (xorBpp) {
                1 -> if ((xor[o + x / 8].toInt() shr (7 - x % 8)) and 1 != 0) 0xFFFFFF else 0
                16 -> InterleavedRle.rgb565ToArgb(RdpReader(xor, o + x * 2).u16le()) and 0xFFFFFF
                24, 32 -> {
                    val p = o + x * (xorBpp / 8)
                    ((xor[p + 2].toInt() and 0xFF) shl 16) or ((xor[p + 1].toInt() and 0xFF) shl 8) or (xor[p].toInt() and 0xFF)
                }
                else -> 0
            }
            val masked = andLength > 0 && (and[row * andStride + x / 8].toInt() shr (7 - x % 8)) and 1 != 0
            // With AND 0 the pixel is opaque; with AND 1 and XOR 0 it is transparent; with AND 1
            // and a nonzero XOR it inverts.
            argb[y * w + x] = when {
                hasAlpha -> ((xor[o + x * 4 + 3].toInt() and 0xFF) shl 24) or rgb
                !masked -> (0xFF shl 24) or rgb
                rgb == 0 -> 0
                else -> 0xFF shl 24 // an inverting pixel, drawn black
            }
        }
        val shape = RdpUpdate.PointerShape(w, h, hotX, hotY, argb)
        // Cached under its index, so later cached-pointer messages can repeat it.
        pointers.put(index, shape)
        channel.send(shape)
    }

    // ---- connect PDUs

    private fun mcsConnectInitial(): ByteArray {
        // The client core data: the desktop size, the keyboard layout, and the client name cut to
        // 15 characters and zero-padded to 32 bytes. The high color depth is at most 24 bpp. Early
        // capability flag 0x0002 asks for 32 bpp, and 0x0100 offers the graphics pipeline over
        // dynamic channels. The selected protocol goes last.
        val core = RdpWriter(216).u16le(0xC001).u16le(216).u32le(0x00080004)
            .u16le(settings.desktopWidth).u16le(settings.desktopHeight).u16le(0xCA01).u16le(0xAA03)
            .u32le(settings.keyboardLayout).u32le(2600)
            .bytes(settings.clientName.take(15).toByteArray(Charsets.UTF_16LE).copyOf(32))
            .u32le(4).u32le(0).u32le(12).zeros(64).u16le(0xCA01).u16le(1).u32le(0)
            .u16le(minOf(settings.imageQuality.bitsPerPixel, 24))
            .u16le(0x0B) // 24, 16 and 32 bpp
            .u16le(0x0001 or (if (settings.imageQuality.bitsPerPixel == 32) 0x0002 else 0) or (if (gfx != null) 0x0100 else 0))
            .zeros(64).u8(0).u8(0).u32le(settings.selectedProtocol)
        // Encryption methods are offered only when the selected protocol is 0, which is standard
        // RDP security.
        val methods = if (settings.selectedProtocol == 0) RdpStandardSecurity.METHODS else 0
        val security = RdpWriter(12).u16le(0xC002).u16le(12).u32le(methods).u32le(0)
        val names = servedChannels()
        // One entry per served channel: an 8-byte zero-padded name and an options word.
        val net = RdpWriter().u16le(0xC003).u16le(8 + 12 * names.size).u32le(names.size)
        for (name in names) net.bytes(name.toByteArray(Charsets.US_ASCII).copyOf(8)).u32le(0xC0A00000.toInt())
        // Flag 0x02 is set only with a redirected session id, which follows.
        val cluster = RdpWriter(12).u16le(0xC004).u16le(12)
            .u32le(0x0D or (if (settings.redirectedSessionId != 0) 0x02 else 0)).u32le(settings.redirectedSessionId)
        val user = core.toByteArray() + security.toByteArray() + net.toByteArray() + cluster.toByteArray()
        // The user data is wrapped in the GCC conference request, with two-byte PER lengths
        // (0x8000 or size) for the whole block and for the user data.
        val gcc = RdpWriter().bytes(byteArrayOf(0, 5, 0, 0x14, 0x7C, 0, 1)).u16be(0x8000 or (user.size + 14))
            .bytes(byteArrayOf(0, 8, 0, 0x10, 0, 1, 0xC0.toByte(), 0, 0x44, 0x75, 0x63, 0x61)).u16be(0x8000 or user.size)
            .bytes(user).toByteArray()
        // Connect-Initial: the calling and called domain selectors, the upward flag and three
        // DomainParameters (target, minimum, maximum), then the user data as an octet string.
        val body = RdpWriter()
            .bytes(byteArrayOf(4, 1, 1, 4, 1, 1, 1, 1, 0xFF.toByte()))
            .bytes(domainParameters(34, 2, 0, 1, 0, 1, 0xFFFF, 2))
            .bytes(domainParameters(1, 1, 1, 1, 0, 1, 0x420, 2))
            .bytes(domainParameters(0xFFFF, 0xFC17, 0xFFFF, 1, 0, 1, 0xFFFF, 2))
            .bytes(ber(0x04, gcc)).toByteArray()
        // 0x7F 0x65 is the application tag of Connect-Initial.
        return byteArrayOf(0x7F) + ber(0x65, body)
    }

    /** The static channels the settings name that this client serves (`rdpsnd` only with [audio]). */
    private fun servedChannels() = settings.staticChannelNames.filter { it == CLIPRDR || it == DRDYNVC || (it == RDPSND && audio != null) }

    /**
     * BER definite length: one byte below 128, then 0x81 with one byte, then 0x82 with two. For
     * example, 300 gives 0x82 0x01 0x2C.
     */
    private fun ber(tag: Int, content: ByteArray): ByteArray {
        val w = RdpWriter(content.size + 4).u8(tag)
        when {
            content.size < 0x80 -> w.u8(content.size)
            content.size < 0x100 -> w.u8(0x81).u8(content.size)
            else -> w.u8(0x82).u16be(content.size)
        }
        return w.bytes(content).toByteArray()
    }

    private fun domainParameters(vararg values: Int): ByteArray {
        val w = RdpWriter()
        for (v in values) {
            // BigInteger gives the minimal two's complement form, so 0xFFFF is encoded as 00 FF FF
            // in three bytes.
            val bytes = java.math.BigInteger.valueOf(v.toLong()).toByteArray()
            w.u8(2).u8(bytes.size).bytes(bytes)
        }
        return ber(0x30, w.toByteArray())
    }

    /** Reads the server's GCC blocks; returns the static channel ids to join. */
    private fun connectResponse(pdu: ByteArray, requested: Int): List<Int> {
        // The GCC user data follows the four bytes McDn; without them the response cannot be read.
        val marker = (0..pdu.size - 4).firstOrNull {
            pdu[it] == 'M'.code.toByte() && pdu[it + 1] == 'c'.code.toByte() && pdu[it + 2] == 'D'.code.toByte() && pdu[it + 3] == 'n'.code.toByte()
        } ?: throw RdpProtocolException("MCS connect response without GCC data")
        val r = RdpReader(pdu, marker + 4)
        // Skips a PER length of one or two bytes.
        r.u8().let { if (it and 0x80 != 0) r.u8() }
        val ids = ArrayList<Int>()
        while (r.remaining >= 4) {
            val type = r.u16le()
            val block = r.sub(r.u16le() - 4)
            when (type) {
                // The server security block. With a nonzero method and level, it carries server
                // random and certificate lengths, and standard security is set up from them.
                0x0C02 -> {
                    val method = block.u32le()
                    if (method != 0 && block.u32le() != 0) {
                        val random = block.u32le()
                        val certificate = block.u32le()
                        security = RdpStandardSecurity(licenseCrypto, method, block.bytes(random), licenseCrypto.serverKey(block.bytes(certificate)))
                    }
                }
                0x0C03 -> {
                    // The I/O channel id, then the count of static channel ids in request order.
                    ioChannel = block.u16le()
                    repeat(block.u16le()) { ids += block.u16le() }
                }
            }
        }
        // Any ids beyond the number requested are dropped.
        return ids.take(requested)
    }

    private fun clientInfo(): ByteArray {
        fun text(s: String) = s.toByteArray(Charsets.UTF_16LE)
        // Each field is counted without its terminator, then written with a 2-byte null.
        val fields = listOf(logon.domain, logon.username, logon.password, logon.alternateShell, logon.workingDirectory).map(::text)
        val flags = 0x0001 or 0x0002 or 0x0010 or 0x0020 or 0x0040 or 0x0100 or 0x10000 or
            (if (logon.autoLogon && logon.password.isNotEmpty()) 0x0008 else 0)
        val w = RdpWriter().u32le(0).u32le(flags)
        fields.forEach { w.u16le(it.size) }
        fields.forEach { w.bytes(it).u16le(0) }
        val address = text("127.0.0.1")
        val dir = text("C:\\Windows\\System32\\mstscax.dll")
        // Extended info: address family 2, then the client address and client directory lengths,
        // each counting the terminator.
        w.u16le(2).u16le(address.size + 2).bytes(address).u16le(0)
        w.u16le(dir.size + 2).bytes(dir).u16le(0)
        // A 172-byte zeroed time zone, then session id, performance flags and auto-reconnect
        // length, all 0.
        w.zeros(172).u32le(0).u32le(0).u16le(0)
        return w.toByteArray()
    }

    private fun confirmActive(): ByteArray {
        val bpp = settings.imageQuality.bitsPerPixel
        val caps = listOf(
            // General: Windows NT, fast-path output, long credentials, no bitmap compression header,
            // refresh rect and suppress output.
            cap(1, RdpWriter().u16le(1).u16le(3).u16le(0x200).u16le(0).u16le(0).u16le(0x0405).u16le(0).u16le(0).u16le(0).u8(1).u8(1)),
            cap(2, RdpWriter().u16le(bpp).u16le(1).u16le(1).u16le(1).u16le(framebuffer.width).u16le(framebuffer.height)
                .u16le(0).u16le(1).u16le(1).u8(0).u8(0).u16le(1).u16le(0)),
            // Order: no drawing orders, so the host sends bitmaps.
            cap(3, RdpWriter().zeros(20).u16le(1).u16le(20).u16le(0).u16le(1).u16le(0).u16le(0x22).zeros(32)
                .u16le(0).u16le(0).u32le(0).u32le(0).u16le(0).u16le(0).u16le(0).u16le(0)),
            cap(4, RdpWriter().zeros(24).u16le(200).u16le(256).u16le(600).u16le(1024).u16le(1000).u16le(4096)),
            cap(8, RdpWriter().u16le(1).u16le(PointerCache.CAPACITY).u16le(PointerCache.CAPACITY)),
            cap(13, RdpWriter().u16le(0x0001 or 0x0004 or 0x0010).u16le(0).u32le(settings.keyboardLayout)
                .u32le(4).u32le(0).u32le(12).zeros(64)),
            cap(15, RdpWriter().u32le(0)),
            cap(16, RdpWriter().zeros(44).u16le(0).u16le(0)),
            cap(17, RdpWriter().u32le(0).u16le(0).u16le(0)),
            cap(20, RdpWriter().u32le(0).u32le(1600)),
            cap(12, RdpWriter().u16le(0).u16le(0)),
            cap(26, RdpWriter().u32le(0x3FFFFF)),
        ) + if (!remoteFx) emptyList() else listOf(
            // Surface commands (set/stream surface bits, frame markers), the RemoteFX codec as
            // id 3 (RLGR1 and RLGR3 image capsets), frame acknowledge.
            cap(28, RdpWriter().u32le(0x52).u32le(0)),
            cap(29, RdpWriter().u8(1).bytes(REMOTEFX_GUID).u8(3).u16le(49)
                .u32le(49).u32le(1).u32le(37)
                .u16le(0xCBC0).u32le(8).u16le(1)
                .u16le(0xCBC1).u32le(29).u8(1).u16le(0xCFC0).u16le(2).u16le(8)
                .u16le(0x0100).u16le(64).u8(0).u8(1).u8(1).u8(1)
                .u16le(0x0100).u16le(64).u8(0).u8(1).u8(1).u8(4)),
            cap(30, RdpWriter().u32le(2)),
        )
        // The capability sets are joined back to back.
        val all = caps.fold(ByteArray(0)) { acc, c -> acc + c }
        val source = "MSTSC\u0000".toByteArray(Charsets.US_ASCII)
        // The combined length adds 4 for the capability count and its padding.
        return RdpWriter().u32le(shareId).u16le(SERVER_CHANNEL).u16le(source.size).u16le(all.size + 4)
            .bytes(source).u16le(caps.size).u16le(0).bytes(all).toByteArray()
    }

    /**
     * The capability length counts the 4-byte type and length header.
     */
    private fun cap(type: Int, body: RdpWriter): ByteArray {
        val b = body.toByteArray()
        return RdpWriter(b.size + 4).u16le(type).u16le(b.size + 4).bytes(b).toByteArray()
    }

    private companion object {
        const val CLIPRDR = "cliprdr"
        const val RDPSND = "rdpsnd"
        const val DRDYNVC = "drdynvc"
        const val CHANNEL_FLAG_FIRST = 0x01
        const val CHANNEL_FLAG_LAST = 0x02
        const val CHANNEL_FLAG_SHOW_PROTOCOL = 0x10
        const val CHANNEL_CHUNK = 1600

        /**
         * Used as originator id in Confirm Active and as target user in Synchronize.
         */
        const val SERVER_CHANNEL = 0x03EA
        const val SEC_EXCHANGE_PKT = 0x0001
        const val SEC_ENCRYPT = 0x0008
        const val SEC_INFO_PKT = 0x0040
        const val SEC_LICENSE_PKT = 0x0080
        const val CAP_BITMAP = 2

        const val PDU2_UPDATE = 2
        const val PDU2_CONTROL = 20
        const val PDU2_POINTER = 27
        const val PDU2_INPUT = 28
        const val PDU2_SYNCHRONIZE = 31
        const val PDU2_FONT_LIST = 39
        const val PDU2_SET_ERROR_INFO = 47
        const val UPDATE_BITMAP = 1

        /**
         * Compared with the top two bits of the fast-path header byte.
         */
        const val FASTPATH_ENCRYPTED = 2
        /**
         * The values of bits 4-5 of a fast-path update header.
         */
        const val FRAGMENT_SINGLE = 0
        const val FRAGMENT_LAST = 1
        const val FRAGMENT_FIRST = 2
        const val FRAGMENT_NEXT = 3
        const val FP_BITMAP = 1
        const val FP_SURFACE_COMMANDS = 4
        const val FP_POINTER_HIDDEN = 5
        const val FP_POINTER_DEFAULT = 6
        const val FP_POINTER_COLOR = 9
        const val FP_POINTER_CACHED = 10
        const val FP_POINTER_NEW = 11

        const val CMD_SET_SURFACE_BITS = 0x0001
        const val CMD_FRAME_MARKER = 0x0004
        const val CMD_STREAM_SURFACE_BITS = 0x0006

        /** CODEC_GUID_REMOTEFX {76772F12-BD72-4463-AFB3-B73C9C6F7886}. */
        val REMOTEFX_GUID = byteArrayOf(
            0x12, 0x2F, 0x77, 0x76, 0x72, 0xBD.toByte(), 0x63, 0x44,
            0xAF.toByte(), 0xB3.toByte(), 0xB7.toByte(), 0x3C, 0x9C.toByte(), 0x6F, 0x78, 0x86.toByte(),
        )

        const val BITMAP_COMPRESSION = 0x0001
        const val NO_BITMAP_COMPRESSION_HDR = 0x0400

        const val INPUT_SCANCODE = 0x0004
        const val INPUT_UNICODE = 0x0005
        const val INPUT_MOUSE = 0x8001
        const val KBD_EXTENDED = 0x0100
        const val KBD_RELEASE = 0x8000
        const val PTR_MOVE = 0x0800
        const val PTR_DOWN = 0x8000
        const val PTR_WHEEL = 0x0200
        const val PTR_HWHEEL = 0x0400
        const val PTR_WHEEL_NEGATIVE = 0x0100

        /** The system arrow for SYSPTR_DEFAULT: black outline, white fill, hotspot at the tip. */
        val DEFAULT_POINTER: RdpUpdate.PointerShape = listOf(
            "X           ", "XX          ", "XoX         ", "XooX        ", "XoooX       ", "XooooX      ",
            "XoooooX     ", "XooooooX    ", "XoooooooX   ", "XooooooooX  ", "XoooooXXXXX ", "XooXooX     ",
            "XoX XooX    ", "XX  XooX    ", "X    XooX   ", "     XooX   ", "      XX    ",
        ).let { rows ->
            val argb = rows.joinToString("").map { c -> if (c == 'X') 0xFF000000.toInt() else if (c == 'o') -1 else 0 }
            // Each row is 12 characters wide: 'X' is opaque black, 'o' is -1 (opaque white), and a
            // space is transparent.
            RdpUpdate.PointerShape(12, rows.size, 0, 0, argb.toIntArray())
        }

        /** RFB mask bit to RDP button flag: left, middle (button 3), right (button 2). */
        val BUTTONS = listOf(1 to 0x1000, 2 to 0x4000, 4 to 0x2000)
    }
}
