package app.garrinor.ui.sftp

/** Default item key: every item gets a null key. */
private object NullItemKey : (Any?) -> Nothing? {
    /**
     * Null keys let the lazy list fall back to positional identity.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") item: Any?): Nothing? = null
}
