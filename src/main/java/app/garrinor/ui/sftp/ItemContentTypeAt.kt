package app.garrinor.ui.sftp

/** Positional content-type lookup: the content type of the item at the given index. */
private class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Throws if the index is outside the items list, as the key lookup does.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
