package app.garrinor.ui.mobile

import androidx.compose.runtime.DisposableEffectResult

import app.garrinor.ui.sync.SyncCoordinator

/**
 * Cancels any pending password replace when the effect leaves composition.
 */
private class PasswordReplaceDisposable(
  private val sync: SyncCoordinator,
) : DisposableEffectResult {
  /**
   * Runs on every exit from composition, including key changes, not only when the screen closes.
   */
  override fun dispose() = sync.cancelPasswordReplace()
}
