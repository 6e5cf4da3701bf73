package app.garrinor.ui.terminal

/**
 * Действия toolbar'а, каждое относится к своей [ToolbarGroup].
 * `needsSession = true` означает, что действию нужна активная сессия.
 */
enum class ToolbarAction(val group: ToolbarGroup, val needsSession: Boolean) {
    /**
     * Play is the only action that works without an active session, and the only one in the Global
     * group.
     */
    Play(group = ToolbarGroup.Global, needsSession = false),
    Record(group = ToolbarGroup.Session, needsSession = true),
    Share(group = ToolbarGroup.Session, needsSession = true),
    Runbook(group = ToolbarGroup.Session, needsSession = true),
    Snippets(group = ToolbarGroup.Session, needsSession = true),
    /**
     * Workspace actions still require an active session, like the Session group.
     */
    Monitor(group = ToolbarGroup.Workspace, needsSession = true),
    Files(group = ToolbarGroup.Workspace, needsSession = true),
    ;
}
