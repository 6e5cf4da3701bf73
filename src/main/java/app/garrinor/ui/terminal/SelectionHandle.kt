package app.garrinor.ui.terminal

/**
 * Which endpoint of the selection a drag handle marks.
 */
internal enum class SelectionHandle { START, END }
