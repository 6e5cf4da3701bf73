/*
 * Binds dismissClose on one state object as a zero-argument function reference.
 */
package app.garrinor.ui.desktop

import app.garrinor.ui.app.DesktopDesignState
import kotlin.jvm.internal.FunctionReferenceImpl

private class DismissCloseRef(
    state: Any,
) : FunctionReferenceImpl(
    0,
    state,
    DesktopDesignState::class.java,
    "dismissClose",
    "dismissClose()V",
    0,
),
Function0<Any?> {
    /**
     * The receiver is cast on every call, so anything but a DesktopDesignState throws
     * ClassCastException.
     */
    public operator override fun invoke() {
        (receiver as DesktopDesignState).dismissClose()
    }
}
