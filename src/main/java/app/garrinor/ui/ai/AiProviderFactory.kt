@file:JvmName("LocalAiDepsKt")

package app.garrinor.ui.ai

import app.garrinor.shared.ai.AiEndpoint
import app.garrinor.shared.ai.AiProvider
import app.garrinor.shared.ai.OpenAiProvider
import app.garrinor.shared.ai.local.LocalAiProvider

/**
 * Builds the [AiProvider] for an [AiEndpoint]. A [AiEndpoint.Cloud] endpoint gets a pooled
 * [OpenAiProvider]; an [AiEndpoint.Device] endpoint gets a [LocalAiProvider] over the model's
 * path in the store, which requires [local].
 */
fun aiProviderFactory(local: LocalAiDeps?): (AiEndpoint) -> AiProvider = { endpoint ->
    when (endpoint) {
        is AiEndpoint.Cloud -> OpenAiProvider.pooled(endpoint.config)
        is AiEndpoint.Device -> requireNotNull(local) {
            "on-device AI endpoint routed without a local AI graph"
        }.let { graph ->
            LocalAiProvider(endpoint.model, graph.store.path(endpoint.model), graph.runtime)
        }
    }
}
