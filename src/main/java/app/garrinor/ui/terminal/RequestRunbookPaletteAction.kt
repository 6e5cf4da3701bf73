/*
 * Exposes the state's runbook-palette request as a plain () -> Unit callback.
 */
package app.garrinor.ui.terminal

import app.garrinor.ui.app.DesktopDesignState

/** Calls [DesktopDesignState.requestRunbookPalette] on [state]. */
internal class RequestRunbookPaletteAction(private val state: DesktopDesignState) : () -> Unit {
    /**
     * Discards any result of the request, returning Unit.
     */
    override fun invoke() = state.requestRunbookPalette().let { Unit }
}
