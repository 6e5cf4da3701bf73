package app.garrinor.shared.ai

import app.garrinor.shared.ai.local.LocalModel

/** A resolved chat target: which model answers + how the request reaches it. */
sealed interface AiEndpoint {
    val requestModel: String

    /**
     * The model sent in the request comes from the config, not the endpoint itself.
     */
    data class Cloud(val config: OpenAiConfig) : AiEndpoint {
        override val requestModel: String get() = config.model
    }

    /**
     * The request names the local model by its id.
     */
    data class Device(val model: LocalModel) : AiEndpoint {
        override val requestModel: String get() = model.id
    }
}
