/*
 * Routes Android system back presses to onBack while enabled, via AndroidX BackHandler.
 */
package app.garrinor.ui.nav

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun PlatformBackHandler(enabled: Boolean, onBack: () -> Unit) {
    BackHandler(enabled = enabled, onBack = onBack)
}
