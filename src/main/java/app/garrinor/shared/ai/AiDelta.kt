package app.garrinor.shared.ai

/** One streamed piece of assistant text, in arrival order. */
data class AiDelta(val text: String)
