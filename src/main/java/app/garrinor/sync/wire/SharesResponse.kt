package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/** A list of [ShareDto] entries. */
@Serializable
internal data class SharesResponse(
    val shares: List<ShareDto>,
)
