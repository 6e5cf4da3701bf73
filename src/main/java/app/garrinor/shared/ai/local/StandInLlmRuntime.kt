/*
 * STAND-IN: no on-device language-model engine can be had for this build, so this is not a model
 * runtime. It lets the on-device assistant path (LocalAiProvider → LocalLlmRuntime) run end to
 * end: it checks that the downloaded model file is there and streams text made from the request
 * (it restates the last user message), word by word, as a real runtime streams tokens.
 */
package app.garrinor.shared.ai.local

import app.garrinor.shared.ai.AiChatRequest
import app.garrinor.shared.ai.AiDelta
import app.garrinor.shared.ai.AiException
import app.garrinor.shared.ai.AiRole
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okio.FileSystem
import okio.Path

/** The stand-in [LocalLlmRuntime]; see the note at the top of this file. */
class StandInLlmRuntime(private val fileSystem: FileSystem = FileSystem.SYSTEM) : LocalLlmRuntime {
    /**
     * Fails with ENGINE_CRASHED before emitting anything when the model file is absent. A deleted
     * model therefore surfaces as an engine error.
     */
    override fun generate(modelPath: Path, request: AiChatRequest): Flow<AiDelta> = flow {
        if (!fileSystem.exists(modelPath)) {
            throw AiException(AiException.Kind.ENGINE_CRASHED, "model file missing: $modelPath")
        }
        // Uses the last user message, or empty text when the request has none.
        val prompt = request.messages.lastOrNull { it.role == AiRole.USER }?.content.orEmpty()
        val reply = "On-device stand-in (no model engine in this build). You asked: $prompt"
        // Each match is one word plus its trailing whitespace, so joining the deltas gives back
        // the reply exactly. For example `You asked: hi` is emitted as `You `, `asked: `, `hi`.
        Regex("""\S+\s*""").findAll(reply).forEach { emit(AiDelta(it.value)) }
    }
}
