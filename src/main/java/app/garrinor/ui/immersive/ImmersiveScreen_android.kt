package app.garrinor.ui.immersive

import android.view.Window
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.statusBarsIgnoringVisibility
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.garrinor.ui.secure.WindowBridge

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun Modifier.hiddenSystemBarsPadding(top: Boolean, bottom: Boolean): Modifier {
    // Pads for the status bar, navigation bar and display cutout whether or not the bars
    // are currently shown, so the layout keeps its spacing while they are hidden.
    // Horizontal sides are always padded; top and bottom only when requested.
    val edges =
        WindowInsets.statusBarsIgnoringVisibility
            .union(WindowInsets.navigationBarsIgnoringVisibility)
            .union(WindowInsets.displayCutout)
    // Horizontal insets are always applied because cutouts and side navigation bars can sit on
    // either side in landscape.
    var sides = WindowInsetsSides.Horizontal
    if (top) sides += WindowInsetsSides.Top
    if (bottom) sides += WindowInsetsSides.Bottom
    return windowInsetsPadding(edges.only(sides))
}

/**
 * Goes fully immersive: both bars hidden, revealing only transiently with an edge swipe.
 * When [hidden] is false the bars are shown again. Does nothing without a current window.
 */
internal fun applyPlatformImmersive(hidden: Boolean) {
    // Without a window there are no bars to change, so the call does nothing instead of failing.
    val window: Window = WindowBridge.window() ?: return
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    // Showing skips the behavior setting, which matters only while the bars are hidden.
    if (!hidden) {
        controller.show(WindowInsetsCompat.Type.systemBars())
        return
    }
    // The behavior is set before hiding so the bars come back only transiently on an edge swipe
    // instead of staying shown.
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    controller.hide(WindowInsetsCompat.Type.systemBars())
}
