package app.garrinor.shared.rdp

/** Fixed-capacity pointer cache indexed by slot; out-of-range indices are ignored. */
class PointerCache {
    private val slots = arrayOfNulls<RdpUpdate.PointerShape>(CAPACITY)

    fun put(index: Int, shape: RdpUpdate.PointerShape) {
        // Writes to an index outside 0 until CAPACITY are silently dropped rather than throwing.
        if (index in slots.indices) slots[index] = shape
    }

    /**
     * Returns null both for an empty slot and for an out-of-range index.
     */
    fun get(index: Int): RdpUpdate.PointerShape? = slots.getOrNull(index)

    companion object {
        const val CAPACITY = 25
    }
}
