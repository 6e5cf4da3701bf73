package app.garrinor.ui.desktop

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier

import app.garrinor.ui.app.DesktopDesignState
import app.garrinor.ui.design.HLine
import app.garrinor.ui.design.VLine
import app.garrinor.ui.theme.Garrinor

/**
 * Desktop window layout: title bar, main row (icon rail | viewport) and a
 * full-width status bar. When [bare] is set only the viewport is shown and
 * the window is switched to fullscreen while this is in composition.
 */
@Composable
fun DesktopShell(
    state: DesktopDesignState,
    onLock: (() -> Unit)?,
    windowChrome: WindowChrome?,
    bare: Boolean,
) {
    // Keyed on both values, so a change to either first disposes the old effect, which leaves
    // fullscreen, and then applies the new state. Leaving composition always ends fullscreen.
    DisposableEffect(bare, windowChrome) {
        windowChrome?.setFullscreen?.invoke(bare)
        onDispose { windowChrome?.setFullscreen?.invoke(false) }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        if (!bare) {
            TitleBar(state, onLock, windowChrome)
            HLine()
        }
        // The row takes all height left after the title and status bars; with bare set it fills
        // the whole window.
        Row(modifier = Modifier.weight(1f).fillMaxWidth()) {
            if (!bare) {
                IconRail(state = state)
                VLine(color = Garrinor.colors.line)
            }
            // The viewport takes the width the rail and divider leave, or the full width when
            // bare.
            Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
                Viewport(state = state)
            }
        }
        if (!bare) {
            HLine()
            StatusBar()
        }
    }
}
