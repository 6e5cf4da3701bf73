/*
 * Ties the screen's visible flag to composition: it is set true on entry or when the screen
 * changes, and set false on the old screen when it leaves.
 */
package app.garrinor.ui.remote

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect

/** Tells the host that [screen] is on view while this is composed, and off view after. */
@Composable
fun ReportOutputVisibility(screen: RemoteDesktopScreenState) {
    DisposableEffect(screen) {
        screen.setOutputVisible(true)
        onDispose { screen.setOutputVisible(false) }
    }
}
