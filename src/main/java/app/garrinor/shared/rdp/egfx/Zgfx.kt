/*
 * Turns segmented, bulk-compressed graphics channel messages back into plain bytes. decompress
 * splits a message into one or more segments. segment decodes each either as raw bytes or as a bit
 * stream of literal, match and raw-run tokens. put writes every produced byte both to the output
 * and to a circular history. The history and its head survive between calls and matches copy from
 * them, so messages must be decompressed in arrival order by the same instance.
 */
package app.garrinor.shared.rdp.egfx

import app.garrinor.shared.rdp.RdpProtocolException
import app.garrinor.shared.rdp.RdpReader
import app.garrinor.shared.rdp.RdpWriter

/**
 * The client side of the RDP 8.0 bulk compression that the graphics pipeline wraps its PDUs in
 * (MS-RDPEGFX RDP_SEGMENTED_DATA and its RDP 8.0 token table). [decompress] turns one segmented
 * message into the bytes it carries; every byte out also enters a 2,500,000-byte history that later
 * matches copy from, kept across calls, so each channel needs its own instance.
 */
internal class Zgfx {
    /**
     * Circular buffer of the most recent output bytes, read by matches.
     */
    private val history = ByteArray(HISTORY_SIZE)
    /**
     * Index of the next history write, wrapping at HISTORY_SIZE.
     */
    private var head = 0

    /** One RDP_SEGMENTED_DATA (descriptor 0xE0 single or 0xE1 multipart) to the bytes it carries. */
    @Throws(RdpProtocolException::class)
    fun decompress(segmented: ByteArray): ByteArray {
        val r = RdpReader(segmented)
        val out = RdpWriter()
        when (val descriptor = r.u8()) {
            0xE0 -> segment(r.bytes(r.remaining), out)
            0xE1 -> {
                val count = r.u16le()
                // Total uncompressed size of all segments, checked once they are joined.
                val size = r.u32le()
                // Each segment is preceded by its own 32-bit length.
                repeat(count) { segment(r.bytes(r.u32le()), out) }
                if (out.size != size) throw RdpProtocolException("ZGFX message gives ${out.size} bytes, not $size")
            }
            else -> throw RdpProtocolException("ZGFX descriptor 0x${descriptor.toString(16)}")
        }
        return out.toByteArray()
    }

    private fun put(b: Int, out: RdpWriter) {
        out.u8(b)
        history[head] = b.toByte()
        head = (head + 1) % HISTORY_SIZE
    }

    /** One RDP8_BULK_ENCODED_DATA: header byte, then the data. */
    private fun segment(data: ByteArray, out: RdpWriter) {
        if (data.isEmpty()) throw RdpProtocolException("empty ZGFX segment")
        val header = data[0].toInt()
        // The low nibble must name the RDP 8.0 bulk type.
        if (header and 0x0F != RDP8) throw RdpProtocolException("bulk compression type ${header and 0x0F}")
        if (header and PACKET_COMPRESSED == 0) {
            // Uncompressed bytes still enter the history, because later matches may point into
            // them.
            for (i in 1 until data.size) put(data[i].toInt(), out)
            return
        }
        // Bits run MSB first from the byte after the header; the last byte counts the unused bits before it.
        if (data.size < 2) throw RdpProtocolException("ZGFX segment without its padding byte")
        var pos = 8
        // End position in bits: 10 bytes with a last byte of 3 give 9 * 8 - 3 = 69. Reading starts
        // at bit 8, past the header.
        val end = (data.size - 1) * 8 - (data.last().toInt() and 0xFF)
        fun bits(n: Int): Int {
            if (pos + n > end) throw RdpProtocolException("ZGFX data ends inside a token")
            var v = 0
            repeat(n) {
                v = v shl 1 or (data[pos ushr 3].toInt() ushr (7 - (pos and 7)) and 1)
                pos++
            }
            return v
        }
        while (pos < end) {
            // code starts at 1 so that prefixes of different lengths land on different indexes.
            // Bits are added until an entry exists, and a prefix longer than 9 bits overflows the
            // table.
            var code = 1
            var token: Int
            do {
                code = code shl 1 or bits(1)
                if (code >= TOKENS.size) throw RdpProtocolException("unknown ZGFX token")
                token = TOKENS[code]
            } while (token < 0)
            // Values below 0x100 are literal bytes; RAW_LITERAL is followed by its byte in 8 bits.
            if (token < 0x100) { put(token, out); continue }
            if (token == RAW_LITERAL) { put(bits(8), out); continue }
            // Distance is the token's range base plus its extra bits: prefix 10010 gives 32 plus a
            // 7-bit value, so 32 to 159.
            val distance = MATCH_BASES[token - MATCH] + bits(MATCH_BITS[token - MATCH])
            // Only the first match range, with all five bits zero, can give 0.
            if (distance == 0) {
                // Unencoded run: a 15-bit count, then that many bytes from the next byte boundary.
                val count = bits(15)
                // Rounds pos up to a multiple of 8.
                pos = (pos + 7) and 7.inv()
                if (pos + count * 8 > end) throw RdpProtocolException("ZGFX unencoded run ends early")
                for (i in 0 until count) put(data[(pos ushr 3) + i].toInt(), out)
                pos += count * 8
                continue
            }
            if (distance > HISTORY_SIZE) throw RdpProtocolException("ZGFX match $distance bytes back")
            // A 0 bit means length 3. Otherwise each further 1 doubles the base from 4 and widens
            // the extra field from 2 bits: 10 plus 2 bits gives 4 to 7, and 110 plus 3 bits gives
            // 8 to 15.
            var length = 3
            if (bits(1) == 1) {
                var extra = 2
                length = 4
                while (bits(1) == 1) {
                    length = length shl 1
                    extra++
                }
                length += bits(extra)
            }
            // Copies byte by byte through put, so a distance shorter than the length repeats bytes
            // just written.
            var from = (head - distance + HISTORY_SIZE) % HISTORY_SIZE
            repeat(length) {
                put(history[from].toInt(), out)
                from = (from + 1) % HISTORY_SIZE
            }
        }
    }

    private companion object {
        const val HISTORY_SIZE = 2_500_000
        const val RDP8 = 0x04
        const val PACKET_COMPRESSED = 0x20
        const val RAW_LITERAL = 0x100
        const val MATCH = 0x200

        /** Literal tokens: prefix to the byte it stands for; prefix 0 is followed by the byte itself. */
        val LITERALS = listOf(
            "11000" to 0x00, "11001" to 0x01, "110100" to 0x02, "110101" to 0x03, "110110" to 0xFF,
            "1101110" to 0x04, "1101111" to 0x05, "1110000" to 0x06, "1110001" to 0x07, "1110010" to 0x08,
            "1110011" to 0x09, "1110100" to 0x0A, "1110101" to 0x0B, "1110110" to 0x3A, "1110111" to 0x3B,
            "1111000" to 0x3C, "1111001" to 0x3D, "1111010" to 0x3E, "1111011" to 0x3F, "1111100" to 0x40,
            "1111101" to 0x80, "11111100" to 0x0C, "11111101" to 0x38, "11111110" to 0x39, "11111111" to 0x66,
        )

        /** Match tokens by distance: prefix to the count of distance bits after it. */
        val MATCHES = listOf(
            "10001" to 5, "10010" to 7, "10011" to 9, "10100" to 10, "10101" to 12, "101100" to 14,
            "101101" to 15, "1011100" to 18, "1011101" to 20, "10111100" to 20, "10111101" to 21,
            "101111100" to 22, "101111101" to 23, "101111110" to 24,
        )
        /**
         * Extra-bit counts by match index; the bases built from them run 0, 32, 160, 672, 1696 and
         * so on.
         */
        val MATCH_BITS = IntArray(MATCHES.size) { MATCHES[it].second }

        /** Each match range starts where the one before it ends. */
        val MATCH_BASES = IntArray(MATCHES.size).also { for (i in 1 until it.size) it[i] = it[i - 1] + (1 shl MATCH_BITS[i - 1]) }

        /** Prefix behind a leading 1 bit (so lengths differ) to a byte, RAW_LITERAL or MATCH + index; -1 if none. */
        val TOKENS = IntArray(1 shl 10) { -1 }.also { t ->
            fun code(prefix: String) = ("1$prefix").toInt(2)
            // Prefix 0 becomes index 2, the raw-literal marker.
            t[code("0")] = RAW_LITERAL
            for ((prefix, value) in LITERALS) t[code(prefix)] = value
            // The longest prefix has 9 bits, so with the leading 1 every index fits in the 1024
            // entries.
            MATCHES.forEachIndexed { i, (prefix, _) -> t[code(prefix)] = MATCH + i }
        }
    }
}
