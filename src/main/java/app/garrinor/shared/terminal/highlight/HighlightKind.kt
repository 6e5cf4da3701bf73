package app.garrinor.shared.terminal.highlight

import app.garrinor.shared.terminal.TermColor
import app.garrinor.shared.terminal.TermStyle

fun HighlightKind.applyTo(base: TermStyle): TermStyle {
    if (this == HighlightKind.None) return base
    // A kind with no palette index keeps the base foreground; bold and dim are only added, never
    // cleared.
    val color = paletteIndex?.let { TermColor.Indexed(it) } ?: base.fg
    return base.copy(
        fg = color,
        bold = base.bold || bold,
        dim = base.dim || dim,
    )
}
