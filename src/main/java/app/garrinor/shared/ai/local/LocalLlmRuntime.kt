package app.garrinor.shared.ai.local

import app.garrinor.shared.ai.AiChatRequest
import app.garrinor.shared.ai.AiDelta
import kotlinx.coroutines.flow.Flow
import okio.Path

/**
 * The inference seam for fully local (on-device) models.
 *
 * Given a model file at [modelPath] and an [AiChatRequest], a runtime
 * produces a flow of model-emitted text deltas.
 */
interface LocalLlmRuntime {
    /**
     * Generate a completion for [request] using the model at [modelPath],
     * emitting incremental text.
     */
    fun generate(modelPath: Path, request: AiChatRequest): Flow<AiDelta>
}
