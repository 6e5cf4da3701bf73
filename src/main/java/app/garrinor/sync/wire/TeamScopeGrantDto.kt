package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/** One account's grant on a scope; [createdAt] is epoch milliseconds. */
@Serializable
data class TeamScopeGrantDto(
    val accountId: String,
    val createdAt: Long,
)
