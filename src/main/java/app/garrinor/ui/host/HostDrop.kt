package app.garrinor.ui.host

/** Where a dragged host lands: [group] (null = ungrouped) at [index] among that folder's other hosts. */
data class HostDrop(val group: String?, val index: Int)
