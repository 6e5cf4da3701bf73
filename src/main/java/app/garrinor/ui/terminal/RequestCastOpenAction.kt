/*
 * Exposes the state's cast-open request as a plain () -> Unit callback.
 */
package app.garrinor.ui.terminal

import app.garrinor.ui.app.DesktopDesignState

/** Calls [DesktopDesignState.requestCastOpen] on [state]. */
internal class RequestCastOpenAction(private val state: DesktopDesignState) : () -> Unit {
    /**
     * Discards any result of the request, returning Unit.
     */
    override fun invoke() = state.requestCastOpen().let { Unit }
}
