package app.garrinor.shared.terminal

/** Default scrollback depth. */
const val DEFAULT_MAX_SCROLLBACK: Int = 5_000

/**
 * Whether [this] row was soft-wrapped onto the next. Only [TermSnapshotRow]s
 * carry this flag; any other row is `false`.
 */
fun List<TermCell>.wrapsToNextRow(): Boolean = this is TermSnapshotRow && this.wrapped

private const val SCROLLBACK_CHUNK = 256
