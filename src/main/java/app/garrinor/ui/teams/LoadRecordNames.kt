/*
 * Looks up the shared record names for historyTeam's id through the coordinator.
 */
package app.garrinor.ui.teams

internal fun loadRecordNames(coordinator: TeamsCoordinator, historyTeam: TeamUi): Map<String, Map<String, String>> =
    coordinator.sharedRecordNames(historyTeam.id)
