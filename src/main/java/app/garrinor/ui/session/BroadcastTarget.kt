package app.garrinor.ui.session

/**
 * A pane a broadcast can reach: its [id], [label], whether its host is [production], and
 * [deliver], which types text into it and says whether it took it.
 */
class BroadcastTarget(
    val id: String,
    val label: String,
    val production: Boolean,
    val deliver: (String) -> Boolean,
)
