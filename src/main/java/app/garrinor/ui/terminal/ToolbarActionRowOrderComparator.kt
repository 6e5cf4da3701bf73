package app.garrinor.ui.terminal

/** Orders toolbar actions by their position in [TOOLBAR_ROW_ORDER]. */
private class ToolbarActionRowOrderComparator : Comparator<ToolbarAction> {
    /**
     * Actions absent from TOOLBAR_ROW_ORDER get index -1 and so sort before all listed ones.
     */
    override fun compare(a: ToolbarAction, b: ToolbarAction): Int =
        compareValues(TOOLBAR_ROW_ORDER.indexOf(a), TOOLBAR_ROW_ORDER.indexOf(b))
}
