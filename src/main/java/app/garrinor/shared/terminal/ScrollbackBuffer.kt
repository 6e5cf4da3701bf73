package app.garrinor.shared.terminal

/** Число строк в одном сегменте снимка. */
private const val SNAPSHOT_SEGMENT_ROWS = 256

/**
 * Строки скролла с COW-снимком.
 *
 * Кроме самих строк, их снимки складываются в сегменты по
 * [SNAPSHOT_SEGMENT_ROWS]: заполненный сегмент запечатывается в [sealed]
 * и больше не меняется, незаполненный копится в [tail]. Снимок делит
 * запечатанные сегменты по ссылке и копирует только хвост.
 */
internal class ScrollbackBuffer {
    val rows = ArrayDeque<TermRow>()

    // [headOffset] это число строк, уже вытесненных из начала первого
    // сегмента [sealed].
    private var sealed = ArrayDeque<List<List<TermCell>>>()
    private var tail = ArrayList<List<TermCell>>(SNAPSHOT_SEGMENT_ROWS)
    private var headOffset = 0

    val size: Int
        get() = rows.size

    /**
     * Appends a row that scrolled off the top, together with its frozen form
     * for the snapshot segments.
     */
    fun push(row: TermRow) {
        rows.addLast(row)
        // The snapshot row copies the cells now, so later edits to row do not reach snapshots.
        tail.add(TermSnapshotRow(row.toList(), row.wrapped))
        if (tail.size == SNAPSHOT_SEGMENT_ROWS) {
            // The full tail becomes a sealed segment that nothing changes later, so snapshots can
            // share it.
            sealed.addLast(tail)
            tail = ArrayList(SNAPSHOT_SEGMENT_ROWS)
        }
    }

    /** Drops oldest rows until at most [max] remain. Returns how many dropped. */
    fun trimTo(max: Int): Int {
        val before = rows.size
        while (rows.size > max) {
            rows.removeFirst()
            // The oldest row is in the first sealed segment while any exist; only with none is it
            // at tail index 0.
            if (sealed.isNotEmpty()) {
                // The dropped row sits at the head of the oldest sealed segment.
                headOffset++
                if (headOffset == SNAPSHOT_SEGMENT_ROWS) {
                    // Once all 256 rows of the head segment are dropped, the segment is released
                    // and the offset restarts.
                    sealed.removeFirst()
                    headOffset = 0
                }
            } else {
                // This is O(n) on an ArrayList, but the tail holds at most 255 rows.
                tail.removeAt(0)
            }
        }
        return before - rows.size
    }

    /** Clears every row and resets the frozen view. */
    fun clear() {
        rows.clear()
        sealed = ArrayDeque()
        tail = ArrayList(SNAPSHOT_SEGMENT_ROWS)
        headOffset = 0
    }

    /**
     * The immutable view of all rows. Sealed segments are shared by reference,
     * only the active tail is copied.
     */
    fun frozen(): List<List<TermCell>> = FrozenRows(
        sealed = ArrayList(sealed),
        headOffset = headOffset,
        size = rows.size,
        tail = ArrayList(tail),
    )
}
