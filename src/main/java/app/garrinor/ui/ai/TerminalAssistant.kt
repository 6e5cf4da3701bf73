/*
 * Runs one terminal session's assistant conversation and tracks the command it proposes, with the
 * command's risk assessed on demand.
 */
package app.garrinor.ui.ai

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.ai.AiPolicy
import app.garrinor.shared.ai.CommandRiskClassifier

/**
 * The assistant of one terminal session under the host's [policy]. An answer's first command
 * becomes [pending] with its risk [pendingAssessment], until it is run or dismissed. Output is
 * attached to questions only while [attachOutput] is on, which a strict host starts with off.
 */
class TerminalAssistant internal constructor(
    owner: AiAssistantController,
    val policy: AiPolicy,
) : AiConversation(owner, { owner.systemPrompt(TERMINAL_PROMPT) }) {
    var pending: String? by mutableStateOf(null)
        private set

    // Strict hosts start with output attachment off; all others start with it on.
    var attachOutput: Boolean by mutableStateOf(policy != AiPolicy.Strict)

    // Re-assessed on every read; null while nothing is pending.
    val pendingAssessment: CommandRiskClassifier.Assessment?
        get() = pending?.let(CommandRiskClassifier::assess)

    override fun onAnswer(text: String) {
        // Takes the first command of the first code block that has any. An answer with no commands
        // clears pending, so a suggestion never outlives the next answer.
        pending = AssistantAnswer.segments(text).filterIsInstance<AssistantSegment.Code>().flatMap { it.commands }.firstOrNull()
    }

    fun dismissPending() {
        pending = null
    }

    override fun clear() {
        super.clear()
        pending = null
    }

    private companion object {
        const val TERMINAL_PROMPT = "The user works in a terminal session and may attach its recent output. " +
            "Explain briefly; put each shell command to run on its own line in a fenced code block."
    }
}
