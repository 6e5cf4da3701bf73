package app.garrinor.ui.session

/** One row in the multi-pane grid: its cells and its share of the vertical span. */
data class PaneRow(val cells: List<PaneCell>, val weight: Float)
