/*
 * Reloads the six managers after a sync or a vault unlock, always in this order: hosts first, then
 * snippets, runbooks, tunnels, known hosts and credentials; tunnels therefore reload after the
 * hosts their finder reads.
 */
package app.garrinor.android

import app.garrinor.ui.host.HostManagerController
import app.garrinor.ui.identity.CredentialManagerController
import app.garrinor.ui.known.KnownHostsController
import app.garrinor.ui.runbook.RunbookManager
import app.garrinor.ui.snippet.SnippetManager
import app.garrinor.ui.tunnel.TunnelManager

/**
 * Reloads every local manager after a sync. Each call stands alone, so a failure in one propagates
 * and skips the later ones.
 */
internal fun reloadAllManagers(
    hosts: HostManagerController,
    snippets: SnippetManager,
    runbooks: RunbookManager,
    tunnels: TunnelManager,
    knownHosts: KnownHostsController,
    credentials: CredentialManagerController,
) {
    hosts.reload()
    snippets.reload()
    runbooks.reload()
    tunnels.reload()
    knownHosts.refresh()
    credentials.reload()
}
