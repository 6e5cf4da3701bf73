package app.garrinor.ui.vault

import android.content.Context

/**
 * Process-wide holder of the Android [Context] used by the vault lock. It stays `null` until the
 * platform sets it.
 */
object AndroidLockContext {
    /**
     * Volatile so a context set on one thread is seen by readers on any other thread without
     * locking.
     */
    @Volatile
    var appContext: Context? = null
}
