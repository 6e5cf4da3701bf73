package app.garrinor.shared.ai

/**
 * An OpenAI-compatible endpoint: [baseUrl] is the API root that `chat/completions` and `models`
 * hang off (e.g. `https://host/v1`); a blank [apiKey] sends no Authorization header.
 */
data class OpenAiConfig(
    val baseUrl: String,
    val apiKey: String,
    val model: String,
)
