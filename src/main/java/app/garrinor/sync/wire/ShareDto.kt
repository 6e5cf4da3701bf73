package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/** One share: its id, [hostAccountId], its meta, start time and viewer count. */
@Serializable
internal data class ShareDto(
    val shareId: String,
    val hostAccountId: String,
    val meta: String,
    val startedAt: Long,
    val viewers: Int,
)
