package app.garrinor.shared.team

/** The activity [rows] of one day; [dayIndex] counts days since the epoch. */
data class TeamActivityDay(
    val dayIndex: Long,
    val rows: List<TeamActivityEntry>,
)
