package app.garrinor.ui.desktop

import app.garrinor.ui.app.DesktopDesignState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to DesktopDesignState.closeCast. The receiver must be a DesktopDesignState, or
 * invoke throws.
 */
private class CloseCastRef(
    state: Any,
) : FunctionReferenceImpl(
    0,
    state,
    DesktopDesignState::class.java,
    "closeCast",
    "closeCast()V",
    0,
),
Function0<Unit> {
    public operator override fun invoke() {
        (receiver as DesktopDesignState).closeCast()
    }
}
