@file:JvmName("TerminalThemeKt")

package app.garrinor.ui.terminal

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Compose handle for the active [TerminalTheme]; defaults to [TerminalThemes.DEFAULT].
 */
val LocalTerminalTheme: ProvidableCompositionLocal<TerminalTheme> =
    staticCompositionLocalOf { TerminalThemes.DEFAULT }
