package app.garrinor.shared.ai

/**
 * Chat request: target model, conversation messages and optional
 * sampling controls.
 */
data class AiChatRequest(
    val model: String,
    val messages: List<AiMessage>,
    val temperature: Double? = null,
    val maxOutputTokens: Int? = null,
)
