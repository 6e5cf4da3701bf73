package app.garrinor.ui.teams

/** A shared or personal record rendered in the record picker. */
data class SharedRecordUi(
    val id: String,
    val label: String,
    val detail: String,
)
