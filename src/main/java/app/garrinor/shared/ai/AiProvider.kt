package app.garrinor.shared.ai

import kotlinx.coroutines.flow.Flow

/**
 * Provider contract: [chat] streams [AiDelta]s for a request, [close]
 * releases the provider.
 */
interface AiProvider {
    /**
     * Returns a cold flow, so no request runs until it is collected.
     */
    fun chat(request: AiChatRequest): Flow<AiDelta>
    suspend fun close()

    /**
     * Lists the model ids this provider can serve. Empty by default.
     */
    suspend fun listModels(): List<String> = emptyList()
}
