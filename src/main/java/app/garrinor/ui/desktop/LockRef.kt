/*
 * Binds lock on one state object as a zero-argument function reference.
 */
package app.garrinor.ui.desktop

import app.garrinor.ui.app.DesktopDesignState
import kotlin.jvm.internal.FunctionReferenceImpl

private class LockRef(
    state: Any,
) : FunctionReferenceImpl(
    0,
    state,
    DesktopDesignState::class.java,
    "lock",
    "lock()V",
    0,
),
Function0<Any?> {
    /**
     * Casting the receiver fails for anything but a DesktopDesignState.
     */
    public operator override fun invoke() {
        (receiver as DesktopDesignState).lock()
    }
}
