package app.garrinor.ui.teams

/** A team action that stopped for [failure] before or without a server refusal. */
internal class TeamException(val failure: TeamsFailure) : Exception(failure.name)
