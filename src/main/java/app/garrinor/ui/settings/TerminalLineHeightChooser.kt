package app.garrinor.ui.settings

import app.garrinor.ui.app.DesktopSettingsState

/** Applies the terminal line height via [DesktopSettingsState.chooseTerminalLineHeight]. */
internal class TerminalLineHeightChooser(private val state: DesktopSettingsState) : (Float) -> Unit {
  /**
   * The height value is handed over exactly as given, with no clamping or rounding here.
   */
  override fun invoke(height: Float) = state.chooseTerminalLineHeight(height)
}
