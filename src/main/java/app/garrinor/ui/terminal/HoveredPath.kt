package app.garrinor.ui.terminal

/**
 * Row index paired with the link span under the pointer.
 */
internal data class HoveredPath(val row: Int, val span: TextLinkSpan) {
    /** The path the span names. */
    val path: String get() = span.uri
}
