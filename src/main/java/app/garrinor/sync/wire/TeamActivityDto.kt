package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/**
 * One team activity entry: what happened ([kind]), who did it ([actor]) and when ([createdAt],
 * epoch milliseconds), with the member, record, scope, duration or record count it concerns.
 */
@Serializable
data class TeamActivityDto(
    val kind: String,
    val actor: String,
    val createdAt: Long,
    val target: String? = null,
    val recordId: String? = null,
    val scopeId: String? = null,
    val durationSec: Long? = null,
    val count: Int? = null,
)
