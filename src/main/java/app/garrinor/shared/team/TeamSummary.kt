package app.garrinor.shared.team

/**
 * A team the caller belongs to: its owner, the caller's [role] and [status], the current
 * [keyEpoch] and the caller's sealed team-key [envelope] for it, when one was delivered.
 */
class TeamSummary(
    val id: String,
    val ownerAccountId: String,
    val role: TeamRole,
    val status: TeamMemberStatus,
    val keyEpoch: Long,
    val envelope: ByteArray?,
)
