package app.garrinor.ui.design

/**
 * UI-layer help example: a [label], the [command] and an optional [key].
 */
data class HelpExample(val label: String, val command: String, val key: String? = null)
