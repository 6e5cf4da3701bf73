package app.garrinor.ui.known

/** One row in the known-hosts settings screen. */
private data class KnownHost(
    val name: String,
    val keyType: String,
    val fp: String,
    val seen: String,
    val changed: Boolean,
)
