package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/** One page of records after a cursor; [hasMore] asks for another page from [cursor]. */
@Serializable
data class PullResponse(
    val records: List<RecordDto>,
    val cursor: Long,
    val hasMore: Boolean = false,
)
