package app.garrinor.shared.rdp

import app.garrinor.shared.rdp.egfx.RdpGfx

/**
 * The client side of `drdynvc` (MS-RDPEDYC): answers the host's capabilities (version 2 at most,
 * so data comes uncompressed), opens the graphics pipeline ([gfx], when given) and display
 * control (MS-RDPEDISP) channels when the host creates them and refuses the rest, joins data sent
 * in parts and hands it on. [handle] returns the `drdynvc` messages to send back.
 */
internal class RdpDynamicChannels(private val gfx: RdpGfx?) {
    private var gfxChannel = -1
    @Volatile private var displayChannel = -1

    /** Channel id to the expected length and the data so far. */
    private val parts = HashMap<Int, Pair<Int, RdpWriter>>()

    /** Whether the host opened display control and sent its limits, so a monitor layout may go. */
    @Volatile var resizeAvailable: Boolean = false
        private set

    suspend fun handle(message: ByteArray): List<ByteArray> {
        val r = RdpReader(message)
        val header = r.u8()
        val cmd = header shr 4
        if (cmd == CAPS) {
            r.skip(1)
            return listOf(RdpWriter().u8(CAPS shl 4).u8(0).u16le(minOf(r.u16le(), 2)).toByteArray())
        }
        val id = field(r, header and 3)
        when (cmd) {
            CREATE -> {
                val name = String(r.bytes(r.remaining), Charsets.US_ASCII).substringBefore('\u0000')
                val response = { status: Int -> header(CREATE, id).u32le(status).toByteArray() }
                return when {
                    name == GRAPHICS && gfx != null -> {
                        gfxChannel = id
                        listOf(response(0), data(id, gfx.capsAdvertise()))
                    }
                    name == DISPLAY_CONTROL -> {
                        displayChannel = id
                        listOf(response(0))
                    }
                    else -> listOf(response(NO_LISTENER))
                }
            }
            DATA_FIRST -> {
                val length = field(r, header shr 2 and 3)
                parts[id] = length to RdpWriter(length).bytes(r.bytes(r.remaining))
            }
            DATA -> {
                val part = parts[id] ?: return deliver(id, r.bytes(r.remaining))
                part.second.bytes(r.bytes(r.remaining))
            }
            CLOSE -> {
                parts.remove(id)
                if (id == gfxChannel) {
                    gfxChannel = -1
                    gfx?.close()
                }
                if (id == displayChannel) {
                    displayChannel = -1
                    resizeAvailable = false
                }
                return listOf(header(CLOSE, id).toByteArray())
            }
            else -> return emptyList()
        }
        val (length, data) = parts[id] ?: return emptyList()
        if (data.size < length) return emptyList()
        parts.remove(id)
        return deliver(id, data.toByteArray())
    }

    /**
     * A Monitor Layout PDU for one primary monitor of [width]x[height] (kept within 200..8192, the
     * width even), or null while the host offers no display control.
     */
    fun monitorLayout(width: Int, height: Int): ByteArray? {
        val id = displayChannel
        if (id < 0 || !resizeAvailable) return null
        val w = width.coerceIn(200, 8192) and 1.inv()
        val h = height.coerceIn(200, 8192)
        return data(
            id,
            RdpWriter().u32le(DISPLAYCONTROL_MONITOR_LAYOUT).u32le(56).u32le(40).u32le(1)
                .u32le(MONITOR_PRIMARY).u32le(0).u32le(0).u32le(w).u32le(h).u32le(0).u32le(0).u32le(0).u32le(100).u32le(100)
                .toByteArray(),
        )
    }

    private suspend fun deliver(id: Int, message: ByteArray): List<ByteArray> {
        if (id == gfxChannel && gfx != null) return gfx.handle(message).map { data(id, it) }
        if (id == displayChannel && RdpReader(message).u32le() == DISPLAYCONTROL_CAPS) resizeAvailable = true
        return emptyList()
    }

    private fun data(id: Int, payload: ByteArray) = header(DATA, id).bytes(payload).toByteArray()

    /** The command byte with the channel id in its shortest size, then the id. */
    private fun header(cmd: Int, id: Int): RdpWriter {
        val w = RdpWriter()
        return when {
            id < 0x100 -> w.u8(cmd shl 4).u8(id)
            id < 0x10000 -> w.u8(cmd shl 4 or 1).u16le(id)
            else -> w.u8(cmd shl 4 or 2).u32le(id)
        }
    }

    /** A field of 1, 2 or 4 bytes as [size] 0, 1 or 2 says. */
    private fun field(r: RdpReader, size: Int): Int = when (size) {
        0 -> r.u8()
        1 -> r.u16le()
        else -> r.u32le()
    }

    private companion object {
        const val CREATE = 0x01
        const val DATA_FIRST = 0x02
        const val DATA = 0x03
        const val CLOSE = 0x04
        const val CAPS = 0x05

        /** No listener for the channel (STATUS_UNSUCCESSFUL), so the host closes its side. */
        const val NO_LISTENER = 0xC0000001.toInt()

        const val GRAPHICS = "Microsoft::Windows::RDS::Graphics"
        const val DISPLAY_CONTROL = "Microsoft::Windows::RDS::DisplayControl"
        const val DISPLAYCONTROL_MONITOR_LAYOUT = 0x00000002
        const val DISPLAYCONTROL_CAPS = 0x00000005
        const val MONITOR_PRIMARY = 0x00000001
    }
}
