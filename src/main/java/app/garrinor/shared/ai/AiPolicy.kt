package app.garrinor.shared.ai

import kotlinx.serialization.Serializable

/** AI policy level, serialized by constant name. */
@Serializable
enum class AiPolicy {
    /**
     * Renaming or reordering constants breaks stored values, since names are serialized.
     */
    Strict, Balanced, Permissive, Off;
}
