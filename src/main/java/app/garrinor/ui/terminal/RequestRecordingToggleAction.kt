/*
 * Exposes the state's recording-toggle request as a plain () -> Unit callback.
 */
package app.garrinor.ui.terminal

import app.garrinor.ui.app.DesktopDesignState

/** Calls [DesktopDesignState.requestRecordingToggle] on [state]. */
internal class RequestRecordingToggleAction(private val state: DesktopDesignState) : () -> Unit {
    /**
     * Discards any result of the request, returning Unit.
     */
    override fun invoke() = state.requestRecordingToggle().let { Unit }
}
