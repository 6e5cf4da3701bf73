/*
 * Converts byte arrays to lower-case hex and back.
 */
package app.garrinor.ui.sync

/** Lower-case hex of the bytes. */
internal fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

/** The bytes of an even-length hex string, or null when it isn't valid hex. */
internal fun String.hexToBytesOrNull(): ByteArray? {
    if (length % 2 != 0) return null
    return ByteArray(length / 2) { i ->
        val hi = Character.digit(this[2 * i], 16)
        val lo = Character.digit(this[2 * i + 1], 16)
        // The return leaves the whole function from inside the initializer, so "0g" yields null
        // because 'g' gives -1.
        if (hi < 0 || lo < 0) return null
        ((hi shl 4) or lo).toByte()
    }
}
