/*
 * Gives one indexed list over rows kept in fixed 256-row segments plus a short copied tail. No
 * rows are copied to build it.
 */
package app.garrinor.shared.terminal

/**
 * A read-only view of scrollback rows over the segments of [ScrollbackBuffer]: [sealed] segments
 * of 256 rows shared by reference, the first [headOffset] rows of the first one already dropped,
 * then the copied [tail].
 */
internal class FrozenRows(
    private val sealed: List<List<List<TermCell>>>,
    private val headOffset: Int,
    override val size: Int,
    private val tail: List<List<TermCell>>,
) : AbstractList<List<TermCell>>() {
    override fun get(index: Int): List<TermCell> {
        if (index !in 0 until size) throw IndexOutOfBoundsException("$index of $size")
        // Example: headOffset 10 and two sealed segments. Index 300 maps to 310, which is row 54
        // of segment 1. Index 600 maps to 610; segment 2 does not exist, so the row is tail[610 -
        // 512] = tail[98].
        val i = index + headOffset
        val segment = sealed.getOrNull(i / SEGMENT)
        return segment?.get(i % SEGMENT) ?: tail[i - sealed.size * SEGMENT]
    }

    private companion object {
        /** Rows per sealed segment, as in [ScrollbackBuffer]. */
        const val SEGMENT = 256
    }
}
