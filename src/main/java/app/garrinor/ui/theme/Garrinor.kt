package app.garrinor.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** Access the current set of Garrinor design tokens from any Composable. */
object Garrinor {
    /**
     * Read-only composable getter, so reading it never writes composition state; callers recompose
     * when LocalGarrinorColors changes.
     */
    val colors: GarrinorColors
        @Composable
        @ReadOnlyComposable
        get() = LocalGarrinorColors.current
}
