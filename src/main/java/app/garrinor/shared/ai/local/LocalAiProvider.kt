package app.garrinor.shared.ai.local

import app.garrinor.shared.ai.AiChatRequest
import app.garrinor.shared.ai.AiDelta
import app.garrinor.shared.ai.AiMessage
import app.garrinor.shared.ai.AiProvider
import app.garrinor.shared.ai.AiRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okio.Path

/**
 * The fully local [AiProvider]. It owns no model code of its own: every
 * prompt is paired with the path of the downloaded model [modelPath] and
 * handed to the injected [LocalLlmRuntime], whose `generate` produces
 * `AiDelta` text only.
 *
 * `chat` passes the runtime's deltas through a [ThinkTagFilter] and emits
 * only the text the filter lets through.
 *
 * When the [LocalModel] carries an `extraSystem` line, it is appended to the
 * first system message of the outgoing request, or added as a leading system
 * message when the request has none.
 *
 * @param model the registry entry this provider runs, carrying the optional
 *   `extraSystem` line.
 * @param modelPath path of the model file handed to every
 *   [LocalLlmRuntime.generate] call.
 * @param runtime the pluggable local inference backend.
 */
class LocalAiProvider(
    private val model: LocalModel,
    private val modelPath: Path,
    private val runtime: LocalLlmRuntime,
) : AiProvider {

    override suspend fun listModels(): List<String> = super.listModels()

    override fun chat(request: AiChatRequest): Flow<AiDelta> = flow {
        // Strip reasoning markup: the filter consumes the runtime's raw deltas
        // and emits only the non-reasoning remainder, so a `<think>` block the
        // model streams is not shown.
        val filter = ThinkTagFilter()
        runtime.generate(modelPath, request.copy(messages = withExtraSystem(request.messages))).collect { delta ->
            val visible = filter.feed(delta.text)
            // Chunks the filter fully swallows, such as text inside a think block, produce no
            // empty delta.
            if (visible.isNotEmpty()) emit(AiDelta(visible))
        }
        // Flush whatever the filter still holds once the stream has ended.
        val tail = filter.tail()
        // Text the filter was still holding back, such as a partial tag at the stream's end, is
        // emitted here.
        if (tail.isNotEmpty()) emit(AiDelta(tail))
    }

    override suspend fun close() {
        // This provider holds no resources of its own to release.
    }

    /**
     * Fold the model's `extraSystem` line into [messages]: append it to the
     * FIRST system message, or — when the list carries no system turn — lead
     * with a fresh system turn carrying only that line. Returns [messages]
     * unchanged when the model carries no such line. User/assistant turns pass
     * through unchanged.
     */
    private fun withExtraSystem(messages: List<AiMessage>): List<AiMessage> {
        val extra = model.extraSystem ?: return messages
        // With no system turn, the extra line becomes its own leading system message, so it sits
        // ahead of every other turn; the returned list is new and the input list is not changed.
        val target = messages.firstOrNull { it.role == AiRole.SYSTEM } ?: return listOf(AiMessage(role = AiRole.SYSTEM, content = extra)) + messages
        return messages.map { message ->
            if (message !== target) return@map message
            // The line is joined with a single newline, e.g. "Be brief" plus "No markdown" becomes
            // "Be brief\nNo markdown".
            message.copy(content = message.content + "\n" + extra)
        }
    }
}
