package app.garrinor.ui.teams

/** Запись командной хранилки, над которой открыли историю. */
data class HistoryTarget(
    val recordId: String,
    val label: String,
)
