package app.garrinor.ui.secure

import android.view.Window
import java.lang.ref.WeakReference

/**
 * Holds a weak reference to the activity window so [applyPlatformSecureFlag]
 * can flip `FLAG_SECURE` from anywhere in the composition tree without
 * threading the window through it.
 */
internal object WindowBridge {
    /**
     * Weak, so the bridge doesn't keep a destroyed activity's window alive.
     */
    private var windowRef: WeakReference<Window>? = null

    fun install(window: Window) {
        // A later install replaces the earlier window; only the most recent one is targeted.
        windowRef = WeakReference(window)
    }

    fun window(): Window? = windowRef?.get()
}
