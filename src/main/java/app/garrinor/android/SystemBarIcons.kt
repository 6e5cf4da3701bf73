/*
 * Called from a SideEffect after each recomposition, so the icons follow theme switches; the
 * status and navigation bars always get the same setting.
 */
package app.garrinor.android

import androidx.core.view.WindowCompat

/**
 * Keeps the system bar icons readable for the app theme. The
 * `isAppearanceLight*Bars` flags ask for dark icons on a light surface,
 * so a dark app theme turns them off and gets light icons.
 */
internal fun matchSystemBarIcons(activity: MainActivity, appDark: Boolean) {
    // Dark theme sets both flags false, giving light icons on dark bars.
    val insets = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    insets.isAppearanceLightStatusBars = !appDark
    insets.isAppearanceLightNavigationBars = !appDark
}
