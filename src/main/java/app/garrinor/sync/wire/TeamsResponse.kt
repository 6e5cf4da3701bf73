/*
 * Serializable response body that wraps a list of TeamDto entries under the key teams.
 */
package app.garrinor.sync.wire

import kotlinx.serialization.Serializable

@Serializable
data class TeamsResponse(val teams: List<TeamDto>)
