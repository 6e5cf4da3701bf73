package app.garrinor.ui.secure

import android.util.Log
import android.view.WindowManager

/**
 * Sets or clears `FLAG_SECURE` on the window registered with [WindowBridge].
 * Logs an error if protection is requested but no window is available.
 */
internal fun applyPlatformSecureFlag(secure: Boolean) {
    val window = WindowBridge.window()
    // A missing window only matters when protection is requested; clearing with no window is a
    // silent no-op.
    if (window == null) {
        if (secure) {
            Log.e(
                "SecureScreen",
                "WindowBridge has no window — FLAG_SECURE not applied",
            )
        }
        return
    }
    val flag = WindowManager.LayoutParams.FLAG_SECURE
    // Only FLAG_SECURE is added or cleared; other window flags stay as they are.
    if (secure) window.addFlags(flag) else window.clearFlags(flag)
}
