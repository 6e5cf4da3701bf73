package app.garrinor.ui.terminal

/**
 * Три группы toolbar'а, к которым относятся [ToolbarAction].
 */
enum class ToolbarGroup { Workspace, Session, Global }
