package app.garrinor.ui.mobile

import androidx.compose.runtime.DisposableEffectResult
import app.garrinor.ui.app.MobileDesignState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

private class ModalOverlayDisposable(private val state: MobileDesignState) : DisposableEffectResult {
	override fun dispose() {
	  // Clears the overlay flag when the effect leaves composition.
	  state.modalOverlay(false)
	}
}

/**
 * Registers a full-screen overlay with [MobileDesignState] while it is in
 * composition and resets the flag to `false` when it leaves composition.
 */
@Composable
internal fun MobileDesignState.ModalOverlay(shown: Boolean) {
    // Keyed on shown, so each change disposes the old effect, briefly clearing the flag before
    // setting the new value.
    DisposableEffect(shown) {
        modalOverlay(shown)
        onDispose { modalOverlay(false) }
    }
}
