/*
 * Forwards the text to writePrimarySelectionText and returns that call's result.
 */
package app.garrinor.ui.terminal

internal fun publishPrimaryText(text: String) = writePrimarySelectionText(text)
