package app.garrinor.shared.team

/** One account's grant on a scope, given at [createdAt] (epoch ms). */
data class TeamScopeGrantEntry(
    val accountId: String,
    val createdAt: Long,
)
