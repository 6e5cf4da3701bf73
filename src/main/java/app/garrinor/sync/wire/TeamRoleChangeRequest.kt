package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/**
 * Team member role change body — `{ "role": "…" }`.
 */
@Serializable
public data class TeamRoleChangeRequest(
    val role: String,
)
