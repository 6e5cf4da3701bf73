/*
 * Runs one chat thread. ask records the user turn, sends the system prompt plus the full history
 * through the owner's stream runner, and shows partial text in streaming until the request ends.
 * streaming also serves as the busy flag: it is set to empty on send and back to null in
 * onFinally, so a second ask is ignored until the first reply finishes. Subclasses override
 * onAnswer to act on each finished reply.
 */
package app.garrinor.ui.ai

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.garrinor.shared.ai.AiMessage
import app.garrinor.shared.ai.AiRole
import kotlinx.coroutines.Job

/**
 * One chat thread with the assistant [owner] has configured: finished [turns], the reply being
 * [streaming] (empty until its first text arrives) and the last [error]. [system] gives the
 * system prompt of each request.
 */
open class AiConversation internal constructor(
    private val owner: AiAssistantController,
    private val system: () -> String,
) {
    internal var turns: List<AiTurn> by mutableStateOf(emptyList())
        private set
    var streaming: String? by mutableStateOf(null)
        private set
    var error: AiFailure? by mutableStateOf(null)
        private set

    /** Whether a reply is under way. */
    val busy: Boolean get() = streaming != null

    /** What each turn sent, attachments included. */
    private val history = ArrayList<AiMessage>()
    private var job: Job? = null

    /**
     * Sends [prompt], with terminal [attachments] appended as code blocks; ignored while busy,
     * blank, or while no provider is ready.
     */
    fun ask(prompt: String, attachments: List<String> = emptyList()) {
        if (busy || prompt.isBlank()) return
        val endpoint = owner.endpoint() ?: return
        // The model receives the attachments, but the displayed turn keeps only the prompt and
        // their count. Two attachments, for example, add two fenced blocks, each after a blank
        // line.
        val content = prompt + attachments.joinToString("") { "\n\n```\n$it\n```" }
        turns = turns + AiTurn(AiRole.USER, prompt, attachments.size)
        history += AiMessage(AiRole.USER, content)
        error = null
        streaming = ""
        job = owner.streams.launch(
            endpoint,
            listOf(AiMessage(AiRole.SYSTEM, system())) + history,
            onDelta = { streaming = it },
            onComplete = { text ->
                turns = turns + AiTurn(AiRole.ASSISTANT, text)
                history += AiMessage(AiRole.ASSISTANT, text)
                onAnswer(text)
            },
            onError = { error = it },
            onFinally = { streaming = null },
        )
    }

    /** Called with each finished answer. */
    protected open fun onAnswer(text: String) = Unit

    /** Cancels a reply under way and forgets the thread. */
    open fun clear() {
        job?.cancel()
        history.clear()
        turns = emptyList()
        streaming = null
        error = null
    }
}
