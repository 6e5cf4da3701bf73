/*
 * Function object that hands each chosen TerminalFont, unchanged, to
 * MobileDesignState.chooseTerminalFont.
 */
package app.garrinor.ui.mobile

import app.garrinor.ui.app.MobileDesignState

private class TerminalFontChoice(
    private val design: MobileDesignState,
) : (app.garrinor.ui.terminal.TerminalFont) -> Unit {
    override fun invoke(value: app.garrinor.ui.terminal.TerminalFont) = design.chooseTerminalFont(value)
}
