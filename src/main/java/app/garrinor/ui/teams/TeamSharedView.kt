package app.garrinor.ui.teams

/** Which of the team's shared lists is on screen. */
enum class TeamSharedView { HOSTS, SNIPPETS, RUNBOOKS, LIVE }
