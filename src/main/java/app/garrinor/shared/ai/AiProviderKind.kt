package app.garrinor.shared.ai

import kotlinx.serialization.Serializable

/** Which assistant answers: none, a bring-your-own-key endpoint, or the on-device model. Stored by name. */
@Serializable
enum class AiProviderKind { OFF, BYOK, DEVICE }
