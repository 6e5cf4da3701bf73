/*
 * Binds closeCommandPalette on one state object as a zero-argument function reference reporting
 * the JVM signature closeCommandPalette()V.
 */
package app.garrinor.ui.desktop

import app.garrinor.ui.app.DesktopDesignState
import kotlin.jvm.internal.FunctionReferenceImpl

private class CloseCommandPaletteRef(
    state: Any,
) : FunctionReferenceImpl(
    0,
    state,
    DesktopDesignState::class.java,
    "closeCommandPalette",
    "closeCommandPalette()V",
    0,
),
Function0<Any?> {
    /**
     * Each call casts the bound receiver; a non-DesktopDesignState throws.
     */
    public operator override fun invoke() {
        (receiver as DesktopDesignState).closeCommandPalette()
    }
}
