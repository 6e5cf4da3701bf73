/*
 * Called when team records change; reloads only the managers whose lists merge team-shared
 * records, plus tunnels, in the same order as the full reload.
 */
package app.garrinor.android

import app.garrinor.ui.host.HostManagerController
import app.garrinor.ui.runbook.RunbookManager
import app.garrinor.ui.snippet.SnippetManager
import app.garrinor.ui.tunnel.TunnelManager

/**
 * Same reload as after a sync, without known hosts or credentials.
 */
internal fun reloadManagersAfterTeamChange(
    hosts: HostManagerController,
    snippets: SnippetManager,
    runbooks: RunbookManager,
    tunnels: TunnelManager,
) {
    hosts.reload()
    snippets.reload()
    runbooks.reload()
    tunnels.reload()
}
