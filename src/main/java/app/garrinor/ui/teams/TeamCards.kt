/*
 * Bundles a team's record counts with server details and last rekey time, each of which may be
 * null.
 */
package app.garrinor.ui.teams

internal data class TeamCards(
    val items: Int,
    val lastRekeyAt: Long?,
    val endpoint: String?,
    val serverVersion: String?,
    val devices: Int?,
    val hosts: Int,
    val snippets: Int,
    val runbooks: Int,
    val liveSessions: Int,
)
