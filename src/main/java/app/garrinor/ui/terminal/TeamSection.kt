package app.garrinor.ui.terminal

import app.garrinor.shared.host.Host
import app.garrinor.shared.team.TeamScopeRef
import app.garrinor.ui.teams.TeamsCoordinator

/**
 * One team-owned slice of the sidebar: a team header plus the hosts shared into it. Carries the
 * [collapseKey] the pane-level collapse set is keyed by, kept distinct from every personal-group key
 * by a NUL-delimited prefix.
 */
internal class TeamSection(ref: TeamScopeRef, val label: String, val hosts: List<Host>) {
    /**
     * NUL cannot occur in ordinary group names, so this key cannot collide with a personal-group
     * key; a null scopeId becomes an empty suffix.
     */
    val collapseKey: String = "\u0000team\u0000${ref.teamId}\u0000${ref.scopeId.orEmpty()}"
}

/** The hosts of [hosts] that a team of [teams] shares, one section per team. */
internal fun teamSections(teams: TeamsCoordinator, hosts: List<Host>): List<TeamSection> =
    teams.teams.map { team ->
        val ids = teams.sharedRecordNames(team.id).values.flatMap { it.keys }.toSet()
        TeamSection(TeamScopeRef(team.id), team.name, hosts.filter { it.id in ids })
    }.filter { it.hosts.isNotEmpty() }
