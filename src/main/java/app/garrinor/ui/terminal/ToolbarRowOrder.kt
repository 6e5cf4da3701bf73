package app.garrinor.ui.terminal

/** The order of the actions in the terminal toolbar row. */
val TOOLBAR_ROW_ORDER: List<ToolbarAction> = listOf(
    ToolbarAction.Files,
    ToolbarAction.Monitor,
    ToolbarAction.Snippets,
    ToolbarAction.Runbook,
    ToolbarAction.Share,
    ToolbarAction.Record,
    ToolbarAction.Play,
)
