package app.garrinor.ui.app

/** A terminal line with its styling flags: [isCmd] marks a prompt command
 *  and [error] an error line (e.g. `bad option: -x`). */
internal data class TermLine(val text: String, val isCmd: Boolean, val error: Boolean = false)
