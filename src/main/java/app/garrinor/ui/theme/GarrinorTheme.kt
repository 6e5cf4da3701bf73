/*
 * Wraps content in two composition locals: the resolved palette and the matching text selection
 * colours.
 */
package app.garrinor.ui.theme

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

/**
 * The app theme provider: resolves [mode] (the system setting decides for
 * [ThemeMode.SYSTEM]) to its palette and provides it as [Garrinor.colors] to [content], with
 * text selection drawn in the palette's accent.
 */
@Composable
fun GarrinorTheme(mode: ThemeMode = ThemeMode.SYSTEM, content: @Composable () -> Unit) {
    val systemDark = systemInDarkTheme(mode == ThemeMode.SYSTEM)
    // The palette is remembered per mode and system darkness, so it is rebuilt only when one of
    // them changes.
    val colors = remember(mode, systemDark) { mode.colors(systemDark) }
    // Selection handles use the accent, and selected text gets the accent at 30% alpha; the
    // colours are rebuilt only for a new palette.
    val selection = remember(colors) { TextSelectionColors(colors.cyan, colors.cyan.copy(alpha = 0.3f)) }
    CompositionLocalProvider(
        LocalGarrinorColors provides colors,
        LocalTextSelectionColors provides selection,
        content = content,
    )
}
