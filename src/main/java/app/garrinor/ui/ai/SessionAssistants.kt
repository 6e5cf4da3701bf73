/*
 * Caches one terminal assistant per session id, replacing it when the host policy differs.
 */
package app.garrinor.ui.ai

import app.garrinor.shared.ai.AiPolicy

/** One [TerminalAssistant] per open terminal pane, rebuilt when the host's policy changes. */
class SessionAssistants internal constructor(private val owner: AiAssistantController) {
    private val bySession = HashMap<String, TerminalAssistant>()

    /**
     * A policy change builds a new assistant, dropping the old conversation.
     */
    fun controller(sessionId: String, policy: AiPolicy): TerminalAssistant =
        bySession[sessionId]?.takeIf { it.policy == policy }
            ?: owner.terminalController(policy).also { bySession[sessionId] = it }

    /** Drops the assistants of panes not in [sessionIds]. */
    fun retain(sessionIds: Set<String>) {
        // Removing keys removes their assistants.
        bySession.keys.retainAll(sessionIds)
    }
}
