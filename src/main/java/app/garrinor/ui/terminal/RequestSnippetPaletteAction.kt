/*
 * Exposes the state's snippet-palette request as a plain () -> Unit callback.
 */
package app.garrinor.ui.terminal

import app.garrinor.ui.app.DesktopDesignState

/** Calls [DesktopDesignState.requestSnippetPalette] on [state]. */
internal class RequestSnippetPaletteAction(private val state: DesktopDesignState) : () -> Unit {
    /**
     * Discards any result of the request, returning Unit.
     */
    override fun invoke() = state.requestSnippetPalette().let { Unit }
}
