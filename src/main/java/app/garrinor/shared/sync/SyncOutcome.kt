package app.garrinor.shared.sync

/** Result of one sync cycle. */
data class SyncOutcome(
    /** Records applied from the server this cycle. */
    val pulled: Int,
    /** Records accepted by the server this cycle. */
    val pushed: Int,
    /** Sync cursor after the cycle. */
    val cursor: Long,
    /** Records the server refused. */
    val rejected: Int = 0,
)
