package app.garrinor.ui.terminal

/**
 * Row index paired with the link span under the pointer.
 */
data class HoveredPath(val row: Int, val span: TextLinkSpan)
