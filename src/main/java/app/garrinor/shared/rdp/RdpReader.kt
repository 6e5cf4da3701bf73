/*
 * Every read advances position through need, which rejects negative counts as well as overruns.
 * sub shares the same array and bounds it with end, while bytes returns copies.
 */
package app.garrinor.shared.rdp

/**
 * Reads protocol fields from [data], little-endian unless the name says `be`. Every read past the
 * end throws [RdpProtocolException], so a truncated PDU can't be mistaken for a short one.
 */
class RdpReader(private val data: ByteArray, offset: Int = 0, private val end: Int = data.size) {
    var position: Int = offset
        private set

    val remaining: Int get() = end - position

    private fun need(n: Int) {
        // A length read with u32le above 0x7FFFFFFF comes back negative and is rejected here.
        if (n < 0 || n > remaining) throw RdpProtocolException("PDU ends early: need $n bytes, have $remaining")
    }

    fun u8(): Int {
        need(1)
        return data[position++].toInt() and 0xFF
    }

    fun u16le(): Int {
        need(2)
        return (data[position++].toInt() and 0xFF) or ((data[position++].toInt() and 0xFF) shl 8)
    }

    /** The next little-endian u16, left unread. */
    fun peekU16le(): Int {
        need(2)
        return (data[position].toInt() and 0xFF) or ((data[position + 1].toInt() and 0xFF) shl 8)
    }

    fun u16be(): Int = (u8() shl 8) or u8()

    /**
     * The low half is read first; the result is an Int, so 0xFFFFFFFF reads as -1.
     */
    fun u32le(): Int = u16le() or (u16le() shl 16)

    fun u32be(): Int = (u16be() shl 16) or u16be()

    fun bytes(n: Int): ByteArray {
        need(n)
        return data.copyOfRange(position, position + n).also { position += n }
    }

    fun skip(n: Int) {
        need(n)
        position += n
    }

    /** A reader over the next [n] bytes, which this one skips. */
    fun sub(n: Int): RdpReader {
        need(n)
        return RdpReader(data, position, position + n).also { position += n }
    }
}
