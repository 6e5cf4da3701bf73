/*
 * Carries one team member's role, status and timestamps; lastSeenAt may be omitted and defaults to
 * null.
 */
package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

@Serializable
data class TeamMemberDto(
    val accountId: String,
    val role: String,
    val status: String,
    val createdAt: Long,
    val lastSeenAt: Long? = null,
)
