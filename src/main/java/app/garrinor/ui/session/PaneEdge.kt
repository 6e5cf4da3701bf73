package app.garrinor.ui.session

/** Which edge of a drop cell a drag points at. */
internal enum class PaneEdge { Top, Bottom, Left, Right }
