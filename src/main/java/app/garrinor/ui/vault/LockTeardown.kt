package app.garrinor.ui.vault

import app.garrinor.ui.connection.KeyboardInteractivePromptController
import app.garrinor.ui.runbook.RunbookRunner
import app.garrinor.ui.session.SessionsController
import app.garrinor.ui.snippet.SnippetManager
import app.garrinor.ui.sync.SyncCoordinator
import app.garrinor.ui.tunnel.TunnelManager

/**
 * Tears down state that depends on the unlocked vault before it locks:
 *
 * 1. Tunnels are closed.
 * 2. Reconnect credentials of every session pane are cleared.
 * 3. Sync is paused for the lock.
 * 4. A running snippet is dismissed, the runbook runner is closed and pending
 *    keyboard-interactive prompts are cancelled.
 *
 * Every parameter is nullable because callers wire different subsets.
 */
public fun tearDownForLock(
    tunnels: TunnelManager?,
    sessions: SessionsController?,
    sync: SyncCoordinator?,
    snippets: SnippetManager?,
    runbookRunner: RunbookRunner? = null,
    controller: KeyboardInteractivePromptController? = null,
) {
    // Tunnels close first so no forwarded connection outlives the unlocked vault.
    tunnels?.closeAll()
    // Clearing every pane's reconnect credentials stops a later reconnect from reusing secrets
    // after the lock.
    sessions?.tabs
        ?.forEach { tab -> tab.panes.forEach { it.controller.clearReconnectCredentials() } }
    sync?.pauseForLock()
    // The remaining steps stop in-flight work that could still prompt for or use vault secrets.
    snippets?.dismissRun()
    runbookRunner?.close()
    controller?.cancelPending()
}
