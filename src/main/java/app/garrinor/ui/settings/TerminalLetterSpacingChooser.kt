package app.garrinor.ui.settings

import app.garrinor.ui.app.DesktopSettingsState

/** Applies the terminal letter spacing via [DesktopSettingsState.chooseTerminalLetterSpacing]. */
internal class TerminalLetterSpacingChooser(private val state: DesktopSettingsState) : (Float) -> Unit {
  /**
   * The spacing is passed through exactly as given; any range limit has to come from the state.
   */
  override fun invoke(spacing: Float) = state.chooseTerminalLetterSpacing(spacing)
}
