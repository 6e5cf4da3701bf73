package app.garrinor.shared.team

/** One member of a team. Times are epoch milliseconds; [lastSeenAt] is null before any visit. */
data class TeamMember(
    val accountId: String,
    val role: TeamRole,
    val status: TeamMemberStatus,
    val createdAt: Long,
    val lastSeenAt: Long?,
)
