/*
 * Draws a 4dp-high rounded track in the theme's strong line colour, with a coloured fill covering
 * part of its width.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.garrinor.ui.theme.Garrinor

/** A thin progress bar: [fraction] (clamped to 0..1) of the track filled in [color]. */
@Composable
fun MeterBar(fraction: Float, color: Color, modifier: Modifier = Modifier) {
    Box(
        modifier
            .height(4.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(Garrinor.colors.lineStrong),
    ) {
        // Out-of-range input is clamped: 0.25 fills a quarter, 1.3 fills the whole track and -0.2
        // draws nothing. The parent's clip rounds the ends of the fill.
        Box(Modifier.fillMaxHeight().fillMaxWidth(fraction.coerceIn(0f, 1f)).background(color))
    }
}
