package app.garrinor.ui.secure

/**
 * Reference-counted secure-screen state: the platform flag is applied while at
 * least one holder is live and cleared when the last one releases.
 */
internal class SecureFlagController(
    private val apply: (Boolean) -> Unit,
) {
    private var holders = 0

    fun acquire() {
        holders += 1
        // Only the first holder turns the flag on; nested acquires don't call apply again.
        if (holders == 1) apply(true)
    }

    fun release() {
        // An unmatched release is ignored, so the count never goes negative.
        if (holders == 0) return
        holders -= 1
        if (holders == 0) apply(false)
    }
}
