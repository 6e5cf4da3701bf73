package app.garrinor.ui.terminal

/**
 * Кликабельный диапазон в тексте: символы `[start, endExclusive)` ведут на [uri].
 */
internal data class TextLinkSpan(
    val start: Int,
    val endExclusive: Int,
    val uri: String,
)
