/*
 * Holds one scope's id, name, member count and whether its key is present.
 */
package app.garrinor.ui.teams

data class TeamScopeUi(
    val id: String,
    val name: String,
    val memberCount: Int,
    val hasKey: Boolean,
)
