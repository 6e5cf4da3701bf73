package app.garrinor.ui.desktop

import app.garrinor.ui.app.DesktopDesignState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to DesktopDesignState.closeCastPlayer. The receiver must be a DesktopDesignState, or
 * invoke throws.
 */
private class CloseCastRef(
    state: Any,
) : FunctionReferenceImpl(
    0,
    state,
    DesktopDesignState::class.java,
    "closeCastPlayer",
    "closeCastPlayer()V",
    0,
),
Function0<Any?> {
    public operator override fun invoke() {
        (receiver as DesktopDesignState).closeCastPlayer()
    }
}
