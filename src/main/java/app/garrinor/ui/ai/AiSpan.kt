/*
 * Holds one formatted run of assistant text.
 */
package app.garrinor.ui.ai

/** A run of assistant prose: plain, inline code ([monospace]) or [bold]. */
data class AiSpan(val text: String, val monospace: Boolean = false, val bold: Boolean = false) {
    /**
     * Same value as monospace.
     */
    val mono: Boolean get() = monospace
}
