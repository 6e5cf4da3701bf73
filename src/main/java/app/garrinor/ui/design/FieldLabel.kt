/*
 * Renders a short line of text with adjustable space above and below, in the theme's faint color,
 * small semibold type and slightly widened letter spacing.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.theme.Garrinor

@Composable
fun FieldLabel(
    text: String,
    top: Dp = 12.dp,
    bottom: Dp = 5.dp,
) {
    // Text, modifier, color, size and weight reach Txt by position, so their order must match its
    // parameter order; only letterSpacing is passed by name.
    Txt(
        text,
        Modifier.padding(top = top, bottom = bottom),
        Garrinor.colors.faint,
        10.5.sp,
        FontWeight.SemiBold,
        letterSpacing = 0.6.sp,
    )
}
