package app.garrinor.ui.share

/** A live share in a team. */
data class SharedSessionUi(
    val teamId: String,
    val teamName: String,
    val shareId: String,
    val hostAccountId: String,
    val label: String,
    val startedAt: Long,
    val viewers: Int,
)
