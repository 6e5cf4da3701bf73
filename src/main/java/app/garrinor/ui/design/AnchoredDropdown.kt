/*
 * Places a popup menu directly under whatever composable is passed as the anchor. The wrapping Box
 * records its own measured size, and that size both pushes the popup down and, optionally, sets
 * the menu's width. The popup is composed only while expanded is true, so closing the menu removes
 * it entirely.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * A field with a menu that drops down just below it while [expanded]. [menu] gets the width
 * to lay itself out in: the anchor's width when [matchAnchorWidth], otherwise
 * [Dp.Unspecified]. A non-[focusable] menu leaves the keyboard with the field, so typing
 * continues while suggestions show. Tapping outside calls [onDismiss].
 *
 * The anchor is passed as [anchor] or, in another revision, [field].
 */
@Composable
fun AnchoredDropdown(
    expanded: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    matchAnchorWidth: Boolean = true,
    focusable: Boolean = true,
    anchor: @Composable () -> Unit = {},
    field: @Composable () -> Unit = anchor,
    menu: @Composable (Dp) -> Unit,
) {
    // Holds zero until the first layout pass reports a size, so a menu that is already expanded on
    // the first frame sits just the gap below the top, with width 0 when matching the anchor.
    var anchorSize by remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    Box(modifier.onSizeChanged { anchorSize = it }) {
        field()
        if (expanded) {
            // IntOffset is in pixels, so the 4 dp gap is converted first. At density 2.0 the gap
            // is 8 px, and a 40 px tall anchor puts the menu at y = 48.
            val gap = with(density) { 4.dp.roundToPx() }
            Popup(
                alignment = Alignment.TopStart,
                offset = IntOffset(0, anchorSize.height + gap),
                onDismissRequest = onDismiss,
                properties = PopupProperties(focusable = focusable),
            ) {
                menu(if (matchAnchorWidth) with(density) { anchorSize.width.toDp() } else Dp.Unspecified)
            }
        }
    }
}
