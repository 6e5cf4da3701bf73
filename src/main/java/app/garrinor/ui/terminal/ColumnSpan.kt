package app.garrinor.ui.terminal

import app.garrinor.shared.terminal.highlight.HighlightKind

/** A token resolved to absolute columns on its row. */
data class ColumnSpan(val startCol: Int, val endColExclusive: Int, val kind: HighlightKind)
