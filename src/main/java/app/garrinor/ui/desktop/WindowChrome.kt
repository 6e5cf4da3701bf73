package app.garrinor.ui.desktop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.IconBtn
import app.garrinor.ui.generated.resources.Res
import app.garrinor.ui.generated.resources.shell_tip_close_window
import app.garrinor.ui.generated.resources.shell_tip_maximize
import app.garrinor.ui.generated.resources.shell_tip_minimize
import app.garrinor.ui.generated.resources.shell_tip_restore
import app.garrinor.ui.theme.Garrinor
import org.jetbrains.compose.resources.stringResource

// Window controls handed to the content so it can paint its own caption bar. `isMaximized`
// reports the window's maximized state; the buttons call minimize / toggle-maximize / close on
// the window. `dragArea` wraps the bar's content.
class WindowChrome(
    val isMaximized: @Composable () -> Boolean,
    val onMinimize: () -> Unit,
    val onToggleMaximize: () -> Unit,
    val onClose: () -> Unit,
    /** Enter or leave fullscreen; defaults to doing nothing. */
    val setFullscreen: (Boolean) -> Unit = {},
    val dragArea: @Composable (@Composable () -> Unit) -> Unit,
)

/**
 * Высота титлбара окна — полосы, в которой лежат зона перетаскивания
 * и кнопки окна.
 */
val TITLEBAR_HEIGHT: Dp = 44.dp

/**
 * Кнопки минимизации / максимизации / закрытия окна.
 * У крайней закрывающей — заливка [Garrinor.colors.storm] и иконка [Garrinor.colors.white];
 * у остальных иконка цвета [Garrinor.colors.text].
 */
@Composable
fun WindowButtons(chrome: WindowChrome, modifier: Modifier = Modifier) {
    Row(modifier, Arrangement.spacedBy(2.dp), Alignment.CenterVertically) {
        val minimize = stringResource(Res.string.shell_tip_minimize)
        IconBtn("remove", onClick = chrome.onMinimize, iconSize = 15.sp, fg = Garrinor.colors.text, tooltip = minimize)
        // The icon and the tooltip below both read isMaximized(), so the button shows "restore"
        // while maximized and "maximize" otherwise.
        val icon = if (chrome.isMaximized()) "filter_none" else "crop_square"
        val maximize = stringResource(if (chrome.isMaximized()) Res.string.shell_tip_restore else Res.string.shell_tip_maximize)
        IconBtn(
            icon,
            onClick = chrome.onToggleMaximize, iconSize = 15.sp, fg = Garrinor.colors.text, tooltip = maximize,
        )
        val close = stringResource(Res.string.shell_tip_close_window)
        // Close is the last child of the Row, so with the CenterEnd alignment in LockWindowChrome
        // it sits at the right edge, 10.dp inside.
        IconBtn(
            "close", onClick = chrome.onClose, iconSize = 15.sp,
            bg = Garrinor.colors.storm, fg = Garrinor.colors.white, tooltip = close,
        )
    }
}

/**
 * Оболочка окна: контент на весь экран и поверх него зона перетаскивания
 * окна с кнопками. Кнопки стоят ПОВЕРХ контента (порядок детей Box ==
 * порядок отрисовки, хит-тест идёт по нему же), иначе полноэкранный контент
 * перехватит их клики. Без [chrome] — просто [content].
 */
@Composable
fun LockWindowChrome(chrome: WindowChrome?, content: @Composable () -> Unit) {
    // With no chrome there is no Box wrapper and no title-bar strip, so content gets the whole
    // window.
    if (chrome == null) { content(); return }
    Box(Modifier.fillMaxSize()) {
        content()
        chrome.dragArea {
            // The strip is exactly TITLEBAR_HEIGHT tall and only as wide as the window, so the
            // drag area covers the top 44.dp of content and nothing below it.
            Box(Modifier.fillMaxWidth().height(TITLEBAR_HEIGHT)) {
                // CenterEnd centers the buttons vertically within the 44.dp strip and keeps them
                // at its right end.
                WindowButtons(chrome, Modifier.align(Alignment.CenterEnd).padding(end = 10.dp))
            }
        }
    }
}
