package app.garrinor.ui.snippet

/** Import result: number of added vs updated snippets. */
private data class ImportDone(val additions: Int, val updates: Int)
