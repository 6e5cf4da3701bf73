/*
 * Helpers for the assistant settings: one flags a base URL that uses plain http, ignoring case and
 * surrounding spaces, and the other labels the model in use for each provider kind.
 */
@file:JvmName("AiEndpointKt")

package app.garrinor.ui.ai

import app.garrinor.shared.ai.AiProviderKind

/** Whether [baseUrl] is plain http, so the key and the chat would travel unencrypted. */
fun isInsecureAiEndpoint(baseUrl: String): Boolean = baseUrl.trim().startsWith("http://", ignoreCase = true)

/** The model the assistant answers with, as shown beside it; empty when off. */
fun assistantModelLabel(controller: AiAssistantController): String = when (controller.settings.provider) {
    AiProviderKind.BYOK -> controller.settings.model
    AiProviderKind.DEVICE -> controller.localModel?.displayName.orEmpty()
    AiProviderKind.OFF -> ""
}
