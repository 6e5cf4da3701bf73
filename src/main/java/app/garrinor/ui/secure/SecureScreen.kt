package app.garrinor.ui.secure

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/**
 * One shared controller for the whole process, so every composed SecureScreen counts toward the
 * same total.
 */
private val secureFlagController = SecureFlagController(::applyPlatformSecureFlag)

/**
 * Marks the current window unsuitable for capture while composed. Overlapping
 * screens are reference-counted so one cannot clear protection for another.
 */
@Composable
fun SecureScreen() {
    // Keying on Unit acquires once per entry into composition and releases exactly once when it
    // leaves.
    DisposableEffect(Unit) {
        secureFlagController.acquire()
        onDispose { secureFlagController.release() }
    }
}
