/*
 * Walks a byte array once with pos as its only state, so each next call resumes where the last one
 * stopped; decoders call it in a loop until it returns null.
 */
package app.garrinor.shared.mosh

/**
 * Reads protobuf (proto2 wire format) fields one by one: [next] returns each field's number and
 * value, a [ULong] for varints and a [ByteArray] for length-delimited fields; fixed-width fields
 * are skipped. Malformed input throws [MoshWireException].
 */
internal class WireReader(private val bytes: ByteArray) {
    private var pos = 0

    /** The next field as (number, value), or null at the end of the input. */
    fun next(): Pair<Int, Any>? {
        while (pos < bytes.size) {
            val key = varint()
            // The key packs the field number and the wire type: 0x08 is field 1 as a varint, and
            // 0x32 is field 6, length-delimited.
            val field = (key shr 3).toInt()
            when ((key and 7u).toInt()) {
                0 -> return field to varint()
                2 -> {
                    val length = varint()
                    // The length is compared as a ULong before toInt, so a huge varint cannot wrap
                    // to a negative size.
                    if (length > (bytes.size - pos).toULong()) throw MoshWireException("field $field overruns the message")
                    val value = bytes.copyOfRange(pos, pos + length.toInt())
                    pos += length.toInt()
                    return field to value
                }
                1 -> skip(8)
                5 -> skip(4)
                else -> throw MoshWireException("unsupported wire type in field $field")
            }
        }
        return null
    }

    private fun skip(count: Int) {
        if (pos + count > bytes.size) throw MoshWireException("truncated fixed field")
        pos += count
    }

    private fun varint(): ULong {
        var result = 0uL
        var shift = 0
        while (true) {
            // Seven bits per byte, least significant first: AC 02 reads as 0x2C + (2 shl 7) = 300.
            // The shift bound rejects a varint longer than ten bytes.
            if (pos >= bytes.size || shift > 63) throw MoshWireException("truncated varint")
            val b = bytes[pos++].toInt() and 0xFF
            result = result or ((b and 0x7F).toULong() shl shift)
            if (b and 0x80 == 0) return result
            shift += 7
        }
    }
}
