/*
 * Turns a MobileDesignState into a callback, so each chosen TerminalCursorStyle goes straight to
 * chooseTerminalCursorStyle.
 */
package app.garrinor.ui.mobile

import app.garrinor.ui.app.MobileDesignState

private class TerminalCursorStyleChoice(
    private val design: MobileDesignState,
) : (app.garrinor.ui.terminal.TerminalCursorStyle) -> Unit {
    override fun invoke(value: app.garrinor.ui.terminal.TerminalCursorStyle) = design.chooseTerminalCursorStyle(value)
}
