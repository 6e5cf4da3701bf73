/*
 * Supplies the banner content shown after terminal text is copied, as a lambda shaped for an
 * AnimatedVisibility content slot.
 */
package app.garrinor.ui.terminal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.terminal_copied
import app.garrinor.ui.theme.Garrinor

import org.jetbrains.compose.resources.stringResource

/** Copy-feedback banner content for the terminal. */
internal object TerminalBanners {
    /**
     * Cyan icon tint with bright-cyan text over surfaceDeep at 80% alpha.
     */
    val copiedBanner: @Composable AnimatedVisibilityScope.() -> Unit = { TerminalOverlayBanner("content_copy", stringResource(Res.string.terminal_copied), Garrinor.colors.cyan, Garrinor.colors.surfaceDeep.copy(alpha = 0.8f), textColor = Garrinor.colors.cyanBright) }
}
