package app.garrinor.shared.ai

import kotlinx.serialization.Serializable

/**
 * The assistant's saved choices: the [provider], the BYOK endpoint ([baseUrl], [apiKey], [model])
 * and the on-device model picked by its registry id ([localModelId]).
 */
@Serializable
data class AiSettings(
    val provider: AiProviderKind = AiProviderKind.OFF,
    val baseUrl: String = "",
    val apiKey: String = "",
    val model: String = "",
    val localModelId: String? = null,
)
