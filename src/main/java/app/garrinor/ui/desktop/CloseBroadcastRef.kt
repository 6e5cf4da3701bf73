/*
 * Binds closeBroadcast on one state object as a zero-argument function reference.
 */
package app.garrinor.ui.desktop

import app.garrinor.ui.app.DesktopDesignState
import kotlin.jvm.internal.FunctionReferenceImpl

private class CloseBroadcastRef(
    state: Any,
) : FunctionReferenceImpl(
    0,
    state,
    DesktopDesignState::class.java,
    "closeBroadcast",
    "closeBroadcast()V",
    0,
),
Function0<Any?> {
    /**
     * The receiver is cast on every call, so anything but a DesktopDesignState throws
     * ClassCastException.
     */
    public operator override fun invoke() {
        (receiver as DesktopDesignState).closeBroadcast()
    }
}
