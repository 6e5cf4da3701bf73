/*
 * Runs the audio channel as a small state machine. handle reads each message's type byte and skips
 * the rest of the four-byte header. formats records the PCM formats it offers back. A Wave Info
 * parks its fields in waveInfo, so the very next message, whatever it is, is taken as its Wave
 * PDU. play runs inside handle before the confirmation is returned for the caller to send.
 */
package app.garrinor.shared.rdp

/**
 * The client side of the `rdpsnd` channel (MS-RDPEA) for audio played here: answers the host's
 * format list with the PCM formats in it, confirms training, and hands each wave block to [play]
 * (sample rate, channels, bits per sample, samples) before confirming it. [handle] returns the
 * replies to a reassembled channel message; [close] hands on to [stop].
 */
internal class RdpAudio(private val play: (Int, Int, Int, ByteArray) -> Unit, private val stop: () -> Unit = {}) {
    /** The formats offered back, numbered as the host's waves name them: rate, channels, bits. */
    private var formats = emptyList<Triple<Int, Int, Int>>()

    /** A Wave Info's timestamp, format, block and first four bytes, until its Wave PDU comes. */
    private var waveInfo: Triple<Int, Int, Pair<Int, ByteArray>>? = null

    fun close() = stop()

    fun handle(message: ByteArray): List<ByteArray> {
        // The pending Wave Info is cleared before the wave is played, so the message after this
        // one is parsed normally.
        waveInfo?.let { (timestamp, format, block) ->
            // The Wave PDU: four padding bytes stand where the Wave Info's four bytes belong.
            waveInfo = null
            return listOf(wave(timestamp, format, block.first, block.second + message.copyOfRange(4, message.size)))
        }
        val r = RdpReader(message)
        val type = r.u8()
        r.skip(3)
        return when (type) {
            SNDC_FORMATS -> listOf(formats(r))
            // Answers training by echoing the two values the host sent, its timestamp and pack
            // size.
            SNDC_TRAINING -> listOf(pdu(SNDC_TRAINING, RdpWriter().u16le(r.u16le()).u16le(r.u16le())))
            SNDC_WAVE -> {
                val timestamp = r.u16le()
                val format = r.u16le()
                val block = r.u8()
                r.skip(3)
                waveInfo = Triple(timestamp, format, block to r.bytes(4))
                emptyList()
            }
            else -> emptyList()
        }
    }

    /** Keeps the host's PCM formats of 8 or 16 bits, mono or stereo, and offers them back. */
    private fun formats(r: RdpReader): ByteArray {
        // Skips the host's flags, volume, pitch and datagram port (14 bytes), and after the count
        // skips the last-block, version and pad fields (4 bytes).
        r.skip(14)
        val count = r.u16le()
        r.skip(4)
        val kept = RdpWriter()
        val list = ArrayList<Triple<Int, Int, Int>>()
        repeat(count) {
            val tag = r.u16le()
            val channels = r.u16le()
            val rate = r.u32le()
            val bytesPerSecond = r.u32le()
            val blockAlign = r.u16le()
            val bits = r.u16le()
            val extra = r.bytes(r.u16le())
            // A wave names its format by its index in the list sent back, not in the host's list.
            // If the host offers a non-PCM format and then PCM at 44100 Hz, stereo, 16-bit, format
            // 0 plays the PCM one.
            if (tag == WAVE_FORMAT_PCM && channels in 1..2 && (bits == 8 || bits == 16)) {
                kept.u16le(tag).u16le(channels).u32le(rate).u32le(bytesPerSecond).u16le(blockAlign).u16le(bits)
                    .u16le(extra.size).bytes(extra)
                list += Triple(rate, channels, bits)
            }
        }
        formats = list
        return pdu(
            SNDC_FORMATS,
            RdpWriter().u32le(TSSNDCAPS_ALIVE).u32le(0).u32le(0).u16le(0).u16le(list.size).u8(0).u16le(CLIENT_VERSION).u8(0)
                .bytes(kept.toByteArray()),
        )
    }

    private fun wave(timestamp: Int, format: Int, block: Int, samples: ByteArray): ByteArray {
        // A wave naming an unknown format index is still confirmed, but it is not played.
        formats.getOrNull(format)?.let { (rate, channels, bits) -> play(rate, channels, bits, samples) }
        return pdu(SNDC_WAVE_CONFIRM, RdpWriter().u16le(timestamp).u8(block).u8(0))
    }

    private fun pdu(type: Int, body: RdpWriter): ByteArray {
        val bytes = body.toByteArray()
        return RdpWriter(bytes.size + 4).u8(type).u8(0).u16le(bytes.size).bytes(bytes).toByteArray()
    }

    private companion object {
        const val SNDC_WAVE = 0x02
        const val SNDC_WAVE_CONFIRM = 0x05
        const val SNDC_TRAINING = 0x06
        const val SNDC_FORMATS = 0x07
        const val TSSNDCAPS_ALIVE = 0x01
        const val WAVE_FORMAT_PCM = 1

        /** Below 6, so the host sends no Quality Mode and no Wave2 is expected. */
        const val CLIENT_VERSION = 5
    }
}
