package app.garrinor.ui.mobile

import androidx.compose.runtime.DisposableEffectResult
import app.garrinor.ui.app.MobileDesignState

private class ModalOverlayDisposable(private val state: MobileDesignState) : DisposableEffectResult {
	override fun dispose() {
	  // Clears the overlay flag when the effect leaves composition.
	  state.modalOverlay(false)
	}
}
