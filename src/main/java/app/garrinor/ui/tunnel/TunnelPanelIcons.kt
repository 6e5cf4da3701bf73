/*
 * Holds two composable icon lambdas, each calling Sym with a symbol name, 16 sp and the theme's
 * cyanBright color.
 */
package app.garrinor.ui.tunnel

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Sym
import app.garrinor.ui.theme.Garrinor

internal object TunnelPanelIcons {
    val radarIcon: @Composable () -> Unit = {
        Sym("radar", 16.sp, Garrinor.colors.cyanBright)
    }
    val boltIcon: @Composable () -> Unit = {
        Sym("bolt", 16.sp, Garrinor.colors.cyanBright)
    }
}
