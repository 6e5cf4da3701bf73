/*
 * Builds a protobuf message in memory. Each field is encoded as its call arrives, and toByteArray
 * returns everything written so far.
 */
package app.garrinor.shared.mosh

import java.io.ByteArrayOutputStream

/**
 * A minimal protobuf (proto2 wire format) writer: varint fields (wire type 0) and length-delimited
 * fields (wire type 2), written in call order.
 */
internal class WireWriter {
    private val out = ByteArrayOutputStream()

    fun varintField(field: Int, value: ULong) {
        varint((field shl 3).toULong())
        varint(value)
    }

    fun bytesField(field: Int, value: ByteArray) {
        varint(((field shl 3) or 2).toULong())
        varint(value.size.toULong())
        out.write(value)
    }

    fun toByteArray(): ByteArray = out.toByteArray()

    private fun varint(value: ULong) {
        var v = value
        // Writes seven bits per byte and sets the high bit while more bytes follow, so 300 becomes
        // AC 02.
        while (v >= 0x80u) {
            out.write(((v and 0x7Fu) or 0x80u).toInt())
            v = v shr 7
        }
        out.write(v.toInt())
    }
}
