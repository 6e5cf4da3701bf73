/*
 * Appends fields to a buffer that grows on demand; each write returns the writer, so a PDU is
 * built in one chain and ended with toByteArray.
 */
package app.garrinor.shared.rdp

/** Builds a PDU: chainable little-endian (or `be`) field writes into a growing buffer. */
class RdpWriter(capacity: Int = 64) {
    private var buf = ByteArray(capacity.coerceAtLeast(16))
    var size: Int = 0
        private set

    private fun room(n: Int) {
        // Growth at least doubles: a 16-byte buffer holding 10 bytes that needs 20 more becomes 32
        // bytes.
        if (size + n > buf.size) buf = buf.copyOf(maxOf(buf.size * 2, size + n))
    }

    fun u8(v: Int): RdpWriter {
        room(1)
        buf[size++] = v.toByte()
        return this
    }

    /**
     * Each u8 keeps only the low 8 bits, so wider writes take successive bytes of v and drop any
     * higher bits.
     */
    fun u16le(v: Int): RdpWriter = u8(v).u8(v shr 8)

    fun u16be(v: Int): RdpWriter = u8(v shr 8).u8(v)

    fun u32le(v: Int): RdpWriter = u16le(v).u16le(v shr 16)

    fun u32be(v: Int): RdpWriter = u16be(v shr 16).u16be(v)

    fun bytes(b: ByteArray): RdpWriter {
        room(b.size)
        b.copyInto(buf, size)
        size += b.size
        return this
    }

    fun zeros(n: Int): RdpWriter = bytes(ByteArray(n))

    /** UTF-16LE text, optionally with its two-byte terminator. */
    fun utf16(text: String, terminated: Boolean = false): RdpWriter {
        bytes(text.toByteArray(Charsets.UTF_16LE))
        return if (terminated) u16le(0) else this
    }

    fun toByteArray(): ByteArray = buf.copyOf(size)
}
