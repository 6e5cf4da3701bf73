/*
 * Draws the floating add button: a 56dp rounded square filled with the accent colour, with an add
 * glyph centred in it.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Sym
import app.garrinor.ui.theme.Garrinor

/** The floating add button of a list screen. */
@Composable
fun MobileFabButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Clipping before background and clickable keeps both the fill and the touch feedback inside
    // the 18dp corners; the caller's modifier comes first, so it applies outside the fixed size.
    Box(
        modifier.size(56.dp).clip(RoundedCornerShape(18.dp)).background(Garrinor.colors.cyan).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The ink colour sets the glyph apart from the cyan fill.
        Sym("add", 28.sp, Garrinor.colors.ink)
    }
}
