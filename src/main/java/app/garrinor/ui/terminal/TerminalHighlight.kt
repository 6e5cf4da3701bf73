package app.garrinor.ui.terminal

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Which syntax highlighting the terminal draws: the command line being typed at the prompt
 * ([commandLine]) and the host's output ([output]).
 */
data class TerminalHighlight(
    val commandLine: Boolean = false,
    val output: Boolean = false,
)

/** The highlighting settings for the terminals below; off unless provided. */
val LocalTerminalHighlight = staticCompositionLocalOf { TerminalHighlight() }

/** The font and its tuning for the terminals below. */
val LocalTerminalAppearance = staticCompositionLocalOf { TerminalAppearance() }
