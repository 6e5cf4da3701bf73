package app.garrinor.shared.sync

import kotlinx.serialization.Serializable

/** The account's live record count and the bytes its blobs take, as the server counts them. */
@Serializable
data class AccountSummary(
    val recordCount: Int,
    val storageBytes: Long,
)
