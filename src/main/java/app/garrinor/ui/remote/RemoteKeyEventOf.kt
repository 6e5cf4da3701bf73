/*
 * Builds a remote key event for a Compose key by asking the VNC keysym lookup and the RDP scancode
 * lookup, and drops keys that neither knows; a missing half becomes keysym 0, or scancode 0 and
 * not extended.
 */
package app.garrinor.ui.remote

import androidx.compose.ui.input.key.Key
import app.garrinor.shared.graphics.RemoteKeyEvent
import app.garrinor.ui.rdp.scancodeFor
import app.garrinor.ui.vnc.keySymFor

/**
 * This key (typing [codePoint], 0 for none) as both remote protocols want it: its X11 keysym and
 * its PC-AT scancode. Null when it has neither, so the key stays local.
 */
fun Key.remoteKeyEvent(codePoint: Int): RemoteKeyEvent? {
    val keySym = keySymFor(this, codePoint)
    val scancode = scancodeFor(this)
    if (keySym == 0L && scancode == null) return null
    return RemoteKeyEvent(keySym, scancode?.scancode ?: 0, scancode?.extended ?: false)
}
