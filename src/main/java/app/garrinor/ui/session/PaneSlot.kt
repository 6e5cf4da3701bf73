package app.garrinor.ui.session

/**
 * Where to place a pane being dropped onto the workspace: either a new row
 * ([NewRow]) or beside a specific cell ([InRow]).
 */
sealed interface PaneSlot {
    /** Insert beside the cell at ([row], [column]). */
    data class InRow(val row: Int, val column: Int) : PaneSlot

    /** Insert as a new row at [row]. */
    data class NewRow(val row: Int) : PaneSlot
}
