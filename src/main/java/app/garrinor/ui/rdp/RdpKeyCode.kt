package app.garrinor.ui.rdp

/**
 * A keystroke translated into the PC-AT press code RDP expects: the [scancode]
 * byte plus whether the key is an *extended* (E0-prefixed) scancode.
 */
data class RdpKeyCode(val scancode: Int, val extended: Boolean)
