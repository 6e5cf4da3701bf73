package app.garrinor.shared.team

/** A record channel of a team: the scope [scopeId], or the whole team when it is null. */
data class TeamScopeRef(
    val teamId: String,
    val scopeId: String? = null,
)
