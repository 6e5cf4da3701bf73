package app.garrinor.ui.terminal

/** A contiguous run of columns on one row. */
data class CommandLineSlice(val row: Int, val startCol: Int, val endColExclusive: Int)
