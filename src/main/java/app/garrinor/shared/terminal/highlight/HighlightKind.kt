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

/**
 * What a span of a command line is, and how it is drawn: a palette colour ([paletteIndex], null
 * keeps the text colour) and added [bold] or [dim].
 */
enum class HighlightKind(val paletteIndex: Int?, val bold: Boolean = false, val dim: Boolean = false) {
    None(null),
    /** A known command in command position. */
    Command(2, bold = true),
    /** A known subcommand right after its command (`git status`). */
    Subcommand(6),
    /** A shell keyword (`if`, `for`, `done`). */
    Keyword(5, bold = true),
    /** An option (`-l`, `--all`). */
    Option(4),
    /** Quoted text. */
    Quoted(3),
    /** A variable (`$HOME`, `${x}`, `$?`) or the name of an assignment. */
    Variable(13),
    /** A pipe, list or redirection operator. */
    Operator(null, bold = true),
    /** A comment to the end of the line. */
    Comment(8, dim = true),
}
