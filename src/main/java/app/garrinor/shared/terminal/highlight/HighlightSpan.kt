/*
 * One highlighted range of the line, from start up to endExclusive.
 */
package app.garrinor.shared.terminal.highlight

data class HighlightSpan(
    val start: Int,
    val endExclusive: Int,
    val kind: HighlightKind,
)
