package app.garrinor.shared.mosh

/**
 * Receive-side reassembly of fragmented instruction datagrams back into
 * the complete serialised-instruction bytes the SSP layer then parses.
 *
 * Pieces are indexed by their fragment number. Once the final piece is known
 * and the number of distinct pieces matches, the range `0..finalIndex` is
 * checked piece by piece before assembling; if any piece in that range is
 * missing, nothing is returned.
 *
 * A strictly-greater id means the peer moved to a new instruction and any
 * partial reassembly from the old one is discarded, never co-mingled.
 *
 * One assembler per direction; not safe for concurrent mutation.
 */
internal class MoshFragmentAssembler {
    private var currentId: ULong = 0u
    private var pieces: HashMap<Int, ByteArray> = HashMap()
    private var finalIndex: Int = -1

    /**
     * Feed one parsed [fragment]. Returns the fully-assembled instruction
     * bytes when this fragment completed the current instruction, else
     * null.
     */
    fun add(fragment: MoshFragment): ByteArray? {
        // Older / replayed instruction: ignore. A strictly newer id resets
        // the reassembly buffer to the new instruction.
        if (fragment.id < currentId) return null
        if (fragment.id > currentId) {
            currentId = fragment.id
            pieces = HashMap()
            finalIndex = -1
        }

        // First write wins on a duplicate index.
        pieces.putIfAbsent(fragment.index, fragment.data)
        // A later final flag replaces an earlier one, so duplicate or conflicting final pieces
        // take the most recent index.
        if (fragment.final) finalIndex = fragment.index

        val fin = finalIndex
        return if (fin >= 0 && pieces.size == fin + 1) {
            val total = pieces.values.sumOf { it.size }
            val out = ByteArray(total)
            var pos = 0
            // The piece count matches, but the indices may still not cover
            // 0..fin, so each one is checked.
            for (i in 0..fin) {
                // This is reached when pieces.size == fin + 1 but some stored index is above fin,
                // for example indices {0, 2, 5} with final index 2, so index 1 is missing.
                val piece = pieces[i] ?: return null // incomplete: keep waiting
                piece.copyInto(out, pos)
                pos += piece.size
            }
            // Instruction delivered; the next begins at the next id with
            // a fresh buffer.
            currentId = currentId + 1u
            pieces = HashMap()
            finalIndex = -1
            out
        } else {
            null
        }
    }
}
