/*
 * Reports whether Android's system dark theme is on, via Compose's isSystemInDarkTheme.
 */
package app.garrinor.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

@Composable
internal fun systemInDarkTheme(enabled: Boolean): Boolean = isSystemInDarkTheme()
