package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/** A team's activity entries, newest first. */
@Serializable
data class TeamActivityResponse(val entries: List<TeamActivityDto>)
