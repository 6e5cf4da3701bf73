/*
 * Wraps a screen's screenshot in Compose state so the remote bar can show the outcome. take resets
 * both results, then launches takeRemoteScreenshot in the composition's coroutine scope, and that
 * call fills in the saved path or the failure flag. note merges the two into one value for
 * display.
 */
package app.garrinor.ui.remote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The remote bar's screenshot button: [take] saves the current frame; [note] tells how it went. */
class RemoteScreenshotAction internal constructor(
    private val scope: CoroutineScope,
    private val screen: RemoteDesktopScreenState,
) {
    private val path = mutableStateOf<String?>(null)
    private val failed = mutableStateOf(false)

    /** Where the last screenshot was saved. */
    val savedPath: String? get() = path.value

    /** Whether the last screenshot could not be saved. */
    val saveFailed: Boolean get() = failed.value

    /** The last outcome (the saved path, or "" for a failure); null before any. */
    val note: String? get() = path.value ?: if (failed.value) "" else null

    /** Saves the current frame. */
    fun take() {
        // Clearing both first makes note read null while the new save runs, so an earlier result
        // does not stand in for this one.
        path.value = null
        failed.value = false
        scope.launch { takeRemoteScreenshot(screen, path, failed) }
    }
}

/** The screenshot action for [screen], kept while it is. */
@Composable
fun rememberScreenshotAction(screen: RemoteDesktopScreenState): RemoteScreenshotAction {
    val scope = rememberCoroutineScope()
    // Keyed on screen, so a different screen gets a fresh action with empty results.
    return remember(screen) { RemoteScreenshotAction(scope, screen) }
}
