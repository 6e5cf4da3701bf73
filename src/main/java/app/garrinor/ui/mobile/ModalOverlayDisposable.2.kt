package app.garrinor.ui.mobile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import app.garrinor.ui.app.MobileDesignState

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
