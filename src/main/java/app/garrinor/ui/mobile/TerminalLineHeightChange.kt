/*
 * (Float) -> Unit callback that passes each line-height value unchanged to
 * chooseTerminalLineHeight.
 */
package app.garrinor.ui.mobile

import app.garrinor.ui.app.MobileDesignState

private class TerminalLineHeightChange(
    private val design: MobileDesignState,
) : (Float) -> Unit {
    override fun invoke(value: Float) = design.chooseTerminalLineHeight(value)
}
