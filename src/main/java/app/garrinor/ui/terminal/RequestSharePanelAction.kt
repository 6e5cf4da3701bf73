/*
 * Exposes the state's share-panel request as a plain () -> Unit callback.
 */
package app.garrinor.ui.terminal

import app.garrinor.ui.app.DesktopDesignState

/** Calls [DesktopDesignState.requestSharePanel] on [state]. */
internal class RequestSharePanelAction(private val state: DesktopDesignState) : () -> Unit {
    /**
     * Discards any result of the request, returning Unit.
     */
    override fun invoke() = state.requestSharePanel().let { Unit }
}
