package app.garrinor.shared.mosh

/**
 * Send-side splitting of a freshly-built instruction's serialised bytes
 * into wire-sized datagram pieces: a one-shot `split` that stamps a fresh
 * per-payload id across the pieces.
 *
 * Each instruction gets a fresh id from the (per-direction) counter,
 * starting at 0.
 */
internal class MoshFragmenter {
    private var nextId: ULong = 0u

    /**
     * Split [payload] into fragments whose payload pieces are at most
     * [maxFragmentSize] bytes each. Always returns at least one fragment; an
     * empty payload yields a single empty final fragment. Assigns the
     * next per-instruction id to every fragment of this payload.
     */
    fun split(payload: ByteArray, maxFragmentSize: Int): List<MoshFragment> {
        // A zero size would make offset never advance, so the loop would produce fragments
        // forever.
        require(maxFragmentSize > 0) { "maxFragmentSize must be positive" }
        // The counter advances even if the caller discards the result, so ids are consumed one per
        // split call.
        val id = nextId
        nextId += 1u

        val fragments = ArrayList<MoshFragment>()
        var offset = 0
        var index = 0
        while (true) {
            val end = minOf(offset + maxFragmentSize, payload.size)
            // With a 10-byte payload and max 4, the pieces are 0..4, 4..8 and 8..10, and the third
            // is final. With an empty payload, end is 0 and the first piece is final.
            val isFinal = end == payload.size
            fragments += MoshFragment(
                id = id,
                index = index,
                final = isFinal,
                data = payload.copyOfRange(offset, end),
            )
            if (isFinal) break
            offset = end
            index += 1
        }
        return fragments
    }
}
