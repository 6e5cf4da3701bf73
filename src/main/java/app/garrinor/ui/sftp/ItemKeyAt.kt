package app.garrinor.ui.sftp

/** Positional key lookup: the key of the item at the given index. */
private class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws if the index is outside the items list.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
