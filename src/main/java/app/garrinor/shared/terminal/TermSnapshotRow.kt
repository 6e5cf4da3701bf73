/*
 * Wraps a copied cell list as a read-only List with a soft-wrap flag. TermRow.snapshot produces
 * these and caches one per unchanged row.
 */
package app.garrinor.shared.terminal

/**
 * An immutable row of a screen snapshot. [wrapped] marks a row whose text soft-wraps onto the
 * next one. Equality is list equality over the cells, so the flag must be compared on its own
 * (see [wrapsToNextRow]).
 */
class TermSnapshotRow(private val cells: List<TermCell>, val wrapped: Boolean) : AbstractList<TermCell>() {
    override val size: Int get() = cells.size

    override fun get(index: Int): TermCell = cells[index]
}
