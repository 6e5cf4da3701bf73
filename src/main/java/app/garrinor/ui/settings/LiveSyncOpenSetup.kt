package app.garrinor.ui.settings

import app.garrinor.ui.app.DesktopDesignState

/** Opens the sync setup flow via [DesktopDesignState.openSyncSetup]. */
private class LiveSyncOpenSetup(private val state: DesktopDesignState) : () -> Unit {
  /**
   * The single-expression body returns whatever openSyncSetup returns, which must be Unit.
   */
  override fun invoke() = state.openSyncSetup()
}
