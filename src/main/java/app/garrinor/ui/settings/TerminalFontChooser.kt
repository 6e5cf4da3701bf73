package app.garrinor.ui.settings

import app.garrinor.ui.app.DesktopSettingsState
import app.garrinor.ui.terminal.TerminalFont

/** Applies the terminal font the user picked ([DesktopSettingsState.chooseTerminalFont]). */
internal class TerminalFontChooser(private val state: DesktopSettingsState) : (TerminalFont) -> Unit {
  /**
   * Each call forwards the font straight to the settings state without checking it, so the state
   * decides what a pick does.
   */
  override fun invoke(font: TerminalFont) = state.chooseTerminalFont(font)
}
