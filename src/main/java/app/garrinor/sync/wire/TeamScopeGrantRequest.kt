package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/**
 * Body for granting the member identified by [accountId] access to a team
 * scope, together with the [envelope] issued to that member.
 */
@Serializable
data class TeamScopeGrantRequest(
    val accountId: String,
    val envelope: String,
)
