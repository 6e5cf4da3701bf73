package app.garrinor.shared.rdp.rfx

// Читалка бит в порядке MSB-first: старший бит байта идёт первым. Позиция — сквозной
// битовый счёт от offset; remaining — оставшиеся БИТЫ внутри окна.
class BitReader(
    private val data: ByteArray,
    private val offset: Int = 0,
    length: Int = data.size - offset,
) {
    private var position = 0
    /**
     * A negative length yields an empty window instead of a negative bit count.
     */
    private val totalBits = length.coerceAtLeast(0) * 8

    val remaining: Int get() = totalBits - position

    /** Следующий бит, или 0 при исчерпании. */
    fun readBit(): Int {
        if (position >= totalBits) return 0
        val byte = data[offset + (position ushr 3)].toInt()
        // Infix `and` binds looser than minus, so this is (7 - position) and 7, which equals 7 -
        // (position mod 8); for example, position 10 reads bit 5 of the second byte.
        val bit = (byte ushr (7 - position and 7)) and 1
        position++
        return bit
    }

    fun readBits(count: Int): Int {
        // Values outside 0..32 are clamped; with 32 bits the first bit read lands in the sign bit.
        val n = count.coerceIn(0, 32)
        var value = 0
        // Bits past the end read as 0, so a short window pads the value on the right with zeros.
        for (i in 0 until n) value = (value shl 1) or readBit()
        return value
    }

    /**
     * Число идущих подряд бит [bit]; завершающий бит другого значения тоже считывается.
     * Если данные кончились раньше, чем встретился такой бит, — null.
     */
    fun countPrefix(bit: Int): Int? {
        var count = 0
        while (remaining > 0) {
            if (readBit() != bit) return count
            count++
        }
        return null
    }
}
