package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/**
 * One live-change signal: [kind] is `account` (with the account's new [cursor]), `team` or
 * `shares` (with [teamId]) or `membership`.
 */
@Serializable
data class SignalDto(
    val kind: String,
    val cursor: Long? = null,
    val teamId: String? = null,
)
