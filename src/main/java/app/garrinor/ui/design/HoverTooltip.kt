/*
 * Draws a read-only tooltip bubble in a Popup anchored to the parent's top-left corner, shifted
 * 16dp right and 30dp down; whoever composes it decides when it appears and disappears.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup

import app.garrinor.ui.theme.Garrinor

/**
 * A small bubble with [text] floating just below the top-left of its parent, e.g. a host's
 * note while the row is hovered. The caller decides when it shows; it takes no input.
 */
@Composable
fun HoverTooltip(text: String) {
    // Popup takes its offset in pixels, so the dp distances are converted with the current
    // density; at density 2, for example, 16dp becomes 32px.
    val offset = with(LocalDensity.current) { IntOffset(16.dp.roundToPx(), 30.dp.roundToPx()) }
    val shape = RoundedCornerShape(6.dp)
    Popup(alignment = Alignment.TopStart, offset = offset) {
        // Width is capped at 280dp and the text stops at eight lines, so a long note wraps inside
        // a bounded bubble instead of growing without limit.
        Txt(
            text,
            Modifier
                .widthIn(max = 280.dp)
                .background(Garrinor.colors.surfaceDeep, shape)
                .border(1.dp, Garrinor.colors.lineStrong, shape)
                .padding(horizontal = 10.dp, vertical = 6.dp),
            Garrinor.colors.textMid,
            11.5.sp,
            lineHeight = 16.sp,
            maxLines = 8,
        )
    }
}
