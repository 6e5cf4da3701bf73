package app.garrinor.shared.graphics

/**
 * One key as both remote protocols want it: the X11 [keySym] for VNC, and the PC-AT [scancode]
 * (with its E0 [extended] flag) for RDP. A [scancode] of 0 means the key has none, and RDP sends
 * the keysym's character as a Unicode key event instead.
 */
data class RemoteKeyEvent(
    val keySym: Long,
    val scancode: Int = 0,
    val extended: Boolean = false,
)
