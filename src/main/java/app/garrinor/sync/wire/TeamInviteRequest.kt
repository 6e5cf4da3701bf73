package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

/**
 * An invitation for the named account, carrying an [envelope] and a [role].
 */
@Serializable
data class TeamInviteRequest(
    val accountId: String,
    val envelope: String,
    val role: String = "viewer",
)
