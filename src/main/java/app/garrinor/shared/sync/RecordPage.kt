package app.garrinor.shared.sync

/**
 * One page of [records] from the server. [nextSince] is the cursor to continue from; [caughtUp]
 * is true when nothing newer is left.
 */
data class RecordPage(
    val records: List<RemoteRecord>,
    val nextSince: Long,
    val caughtUp: Boolean,
)
