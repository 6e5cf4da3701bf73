package app.garrinor.ui.remote

import androidx.compose.runtime.MutableState

/**
 * Saves the current remote frame via [saveRemoteScreenshot] and reports the
 * saved path (or failure, when no path came back) into the two status holders.
 * [RemoteDesktopScreenState.imageBitmap] and [RemoteDesktopScreenState.serverName]
 * are the frame and name the screenshot is built from.
 */
internal suspend fun takeRemoteScreenshot(
    screen: RemoteDesktopScreenState,
    path: MutableState<String?>,
    failed: MutableState<Boolean>,
) {
    val saved = saveRemoteScreenshot(screen.imageBitmap, screen.serverName)
    path.value = saved
    // Failure is derived only from a missing path, so a non-null result always clears the flag.
    failed.value = saved == null
}
