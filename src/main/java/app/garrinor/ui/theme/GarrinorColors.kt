package app.garrinor.ui.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Current [GarrinorColors]; reading it outside a [GarrinorTheme] block fails. */
internal val LocalGarrinorColors: ProvidableCompositionLocal<GarrinorColors> =
    staticCompositionLocalOf { error("No GarrinorColors provided — wrap the UI in GarrinorTheme { }") }
