/*
 * Draws the app mark as a letter on a gradient tile, plus a larger framed plate that nests the
 * mark. Every proportion scales from a single size argument, so the mark keeps its look at any
 * size.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.theme.Garrinor

/**
 * The app mark: the initial "G" in ink on an accent-to-teal tile, [size] wide. The sources carry
 * no logo artwork, so the mark is drawn from the theme.
 */
@Composable
fun BrandMark(size: Dp = 24.dp, modifier: Modifier = Modifier) {
    // The corner radius is 26 % of the size, so the default 24 dp tile gets corners of about 6.24
    // dp.
    Box(
        modifier
            .size(size)
            .clip(RoundedCornerShape(size * 0.26f))
            .background(Brush.linearGradient(listOf(Garrinor.colors.cyan, Garrinor.colors.teal))),
        contentAlignment = Alignment.Center,
    ) {
        // The letter's font size tracks the tile: a 24 dp tile gives 13.44 sp (0.56 × 24).
        Txt("G", color = Garrinor.colors.ink, fontSize = (size.value * 0.56f).sp, fontWeight = FontWeight.Bold)
    }
}

/** [BrandMark] centred on a raised plate [size] wide with [radius] corners (About screen). */
@Composable
fun BrandPlate(size: Dp, radius: Dp, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(radius)
    Box(
        modifier
            .size(size)
            .clip(shape)
            .background(Garrinor.colors.surface2)
            .border(1.dp, Garrinor.colors.cyan14, shape),
        contentAlignment = Alignment.Center,
    ) {
        // The mark takes 60 % of the plate, so a 100 dp plate holds a 60 dp mark.
        BrandMark(size * 0.6f)
    }
}
