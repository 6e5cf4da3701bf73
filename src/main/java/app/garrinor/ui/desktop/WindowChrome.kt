package app.garrinor.ui.desktop

import androidx.compose.runtime.Composable

// Window controls handed to the content so it can paint its own caption bar. `isMaximized`
// reports the window's maximized state; the buttons call minimize / toggle-maximize / close on
// the window. `dragArea` wraps the bar's content.
internal class WindowChrome(
    val isMaximized: @Composable () -> Boolean,
    val onMinimize: () -> Unit,
    val onToggleMaximize: () -> Unit,
    val onClose: () -> Unit,
    /** Enter or leave fullscreen; defaults to doing nothing. */
    val setFullscreen: (Boolean) -> Unit = {},
    val dragArea: @Composable (@Composable () -> Unit) -> Unit,
)
