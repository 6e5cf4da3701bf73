package app.garrinor.shared.team

/**
 * One entry of a team's activity feed: what happened ([kind], e.g. `invite`, `record_share`,
 * `session_open`), who did it ([actor]) and when ([createdAt], epoch ms), with the member, record,
 * scope, duration or record count it concerns.
 */
data class TeamActivityEntry(
    val kind: String,
    val actor: String,
    val createdAt: Long,
    val target: String? = null,
    val recordId: String? = null,
    val scopeId: String? = null,
    val durationSec: Long? = null,
    val count: Int? = null,
)
