package app.garrinor.ui.teams

/** One shareable record or identity offered on the share step. */
data class ShareItem(
    val id: String,
    val label: String,
    val detail: String,
)
