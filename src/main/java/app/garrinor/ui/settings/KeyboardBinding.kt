/*
 * Declares an immutable value pairing a label, binding text and live flag.
 */
package app.garrinor.ui.settings

internal data class KeyboardBinding(val label: String, val binding: String, val live: Boolean)
