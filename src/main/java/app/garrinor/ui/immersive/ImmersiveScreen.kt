package app.garrinor.ui.immersive

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import app.garrinor.ui.secure.SecureFlagController

/** Shared controller over the active window's bars; scoped via `enabled`. */
private val immersiveController = SecureFlagController(::applyPlatformImmersive)

/**
 * Hides the system bars while composed (when [enabled]) and releases them on exit. Every
 * instance acquires and releases the same shared controller.
 */
@Composable
fun ImmersiveScreen(enabled: Boolean = true) {
    // Keying on enabled means a change runs the old dispose before the new effect, so acquire and
    // release stay paired per instance.
    DisposableEffect(enabled) {
        if (enabled) immersiveController.acquire()
        onDispose { if (enabled) immersiveController.release() }
    }
}
