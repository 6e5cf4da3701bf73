package app.garrinor.shared.mosh

/**
 * Mosh datagram wire framing: the fragment layer that sits *between* the
 * transport's encrypted blob and a serialised [MoshInstruction].
 *
 * Layout:
 *
 * ```
 *   bytes 0..7    id         big-endian uint64 — one per instruction
 *                            (per direction), shared by all its pieces
 *   bytes 8..9    fragment + flag
 *                              uint16 big-endian:
 *                                bit 15      FRAGMENT_FINAL (this is
 *                                            the instruction's last piece)
 *                                bits 14..0  fragment number, 0-based
 *   bytes 10..    payload      one slice of the serialised instruction
 * ```
 *
 * The framing moves opaque bytes. The instruction protobuf inside is
 * produced/consumed elsewhere ([MoshInstruction]); this class does not
 * interpret those bytes.
 *
 * Big-endian is pinned because it is a wire field, not an endianness of the host.
 */
internal data class MoshFragment(
    /** Per-instruction id, identical across all fragments of one instruction. */
    val id: ULong,
    /** 0-based piece number. */
    val index: Int,
    /** True on the instruction's last fragment. */
    val final: Boolean,
    val data: ByteArray,
) {
    /** Serialise this fragment to its on-the-wire datagram bytes. */
    fun encode(): ByteArray {
        // The buffer is sized exactly for the header plus payload, so the payload copy at offset
        // HEADER_SIZE fills it to the end with no slack.
        val out = ByteArray(HEADER_SIZE + data.size)
        for (i in 0 until 8) {
            // Most significant byte first: for i = 0 the shift is 56, so an id of 0x0102 puts 0x01
            // in byte 6 and 0x02 in byte 7.
            out[i] = ((id shr (8 * (7 - i))) and 0xFFu).toByte()
        }
        // The index is not masked here, so an index of 0x8000 or more would set the final bit or
        // spill past 16 bits, and only the low 16 bits reach the wire.
        val flagged = (if (final) FRAGMENT_FINAL_FLAG else 0) or index
        out[8] = ((flagged shr 8) and 0xFF).toByte()
        out[9] = (flagged and 0xFF).toByte()
        data.copyInto(out, HEADER_SIZE)
        return out
    }

    companion object {
        /** 8-byte id + 2-byte flag. */
        const val HEADER_SIZE: Int = 10

        // Top bit of the flag word; the low 15 bits are the fragment number.
        private const val FRAGMENT_FINAL_FLAG: Int = 0x8000
        private const val FRAGMENT_NUM_MASK: Int = 0x7FFF

        /**
         * Parse one received datagram into a [MoshFragment], or null if
         * it is too short to carry the header.
         */
        fun parse(datagram: ByteArray): MoshFragment? {
            // Exactly HEADER_SIZE bytes is accepted and yields a fragment with an empty payload.
            if (datagram.size < HEADER_SIZE) return null
            var id = 0uL
            for (i in 0 until 8) {
                // Masking with 0xFF stops a negative signed byte from sign-extending into the
                // upper bits of the id.
                id = (id shl 8) or (datagram[i].toULong() and 0xFFu)
            }
            val flagged =
                ((datagram[8].toInt() and 0xFF) shl 8) or (datagram[9].toInt() and 0xFF)
            return MoshFragment(
                id = id,
                index = flagged and FRAGMENT_NUM_MASK,
                final = (flagged and FRAGMENT_FINAL_FLAG) != 0,
                data = datagram.copyOfRange(HEADER_SIZE, datagram.size),
            )
        }
    }
}
