/*
 * (Int) -> Unit callback that passes each scrollback value unchanged to chooseTerminalScrollback.
 */
package app.garrinor.ui.mobile

import app.garrinor.ui.app.MobileDesignState

private class TerminalScrollbackChange(
    private val design: MobileDesignState,
) : (Int) -> Unit {
    override fun invoke(value: Int) = design.chooseTerminalScrollback(value)
}
