/*
 * Holds one screen row as a mutable cell array with a cached immutable snapshot. Every change
 * (set, fill, shift, resize, or a real change of wrapped) drops the cache, and snapshot rebuilds
 * it on the next call. Unchanged rows return the same TermSnapshotRow instance each time.
 */
package app.garrinor.shared.terminal

/**
 * A live, mutable grid row. [wrapped] is set when printing ran past its last column onto the
 * next row. The row caches its [snapshot] until the next change.
 */
internal class TermRow(columns: Int, fill: TermCell) : AbstractList<TermCell>() {
    /**
     * Every slot starts as the same fill instance; TermCell is an immutable data class, so sharing
     * it is harmless.
     */
    private var cells = Array(columns) { fill }
    private var frozen: TermSnapshotRow? = null

    var wrapped: Boolean = false
        set(value) {
            // Setting the same value keeps the cached snapshot.
            if (field != value) frozen = null
            field = value
        }

    override val size: Int get() = cells.size

    override fun get(index: Int): TermCell = cells[index]

    operator fun set(index: Int, cell: TermCell) {
        cells[index] = cell
        frozen = null
    }

    /** Sets columns [from] until [to] to [cell]. */
    fun fill(from: Int, to: Int, cell: TermCell) {
        if (from >= to) return
        cells.fill(cell, from, to)
        frozen = null
    }

    /** Moves columns [from] until [to] by [by] columns (negative is left), within the row. */
    fun shift(from: Int, to: Int, by: Int) {
        // arraycopy handles the overlap. Example: from 2, to 6, by 1 copies columns 2..4 onto
        // 3..5; column 2 keeps its old cell for the caller to overwrite. A shift of at least the
        // span's width copies nothing.
        if (by > 0) System.arraycopy(cells, from, cells, from + by, (to - from - by).coerceAtLeast(0))
        else if (by < 0) System.arraycopy(cells, from - by, cells, from, (to - from + by).coerceAtLeast(0))
        frozen = null
    }

    /** Truncates or pads (with [fill]) to [columns]. */
    fun resize(columns: Int, fill: TermCell) {
        if (columns == cells.size) return
        val old = cells
        // Keeps the leftmost cells and pads on the right.
        cells = Array(columns) { if (it < old.size) old[it] else fill }
        frozen = null
    }

    /**
     * toList copies the cells, so later edits to the row never show in a snapshot already handed
     * out.
     */
    fun snapshot(): TermSnapshotRow = frozen ?: TermSnapshotRow(cells.toList(), wrapped).also { frozen = it }
}
