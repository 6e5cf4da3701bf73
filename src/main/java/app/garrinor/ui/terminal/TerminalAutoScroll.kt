package app.garrinor.ui.terminal

/**
 * Auto-scroll latch: snaps to bottom after an input change, on the first
 * observed max, or when the view was already near the bottom. The tolerance
 * decision lives in [shouldStickToBottom].
 */
internal class TerminalAutoScroll(initialInputVersion: Int, private val slackPx: Int) {
    private var previousMax: Int? = null

    /** Last observed input version, seeded with the value known at creation. */
    private var lastInput = initialInputVersion

    /** Whether the auto-scroll effect should snap this clip change to bottom. */
    fun shouldSnap(value: Int, max: Int, inputVersion: Int): Boolean {
        // Compare before overwriting lastInput, so an input change snaps exactly once.
        val inputChanged = inputVersion != lastInput
        lastInput = inputVersion
        // A null previous max means the first observation, which always snaps.
        val prevMax = previousMax
        previousMax = max
        // Stickiness is judged against the previous max, since the new one already includes
        // growth.
        return inputChanged || prevMax == null || shouldStickToBottom(value, prevMax, slackPx)
    }
}
