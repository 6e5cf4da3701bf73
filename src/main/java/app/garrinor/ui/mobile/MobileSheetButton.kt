/*
 * Draws the standard sheet action button: a rounded, clickable row holding an optional icon glyph
 * and a label. The text, fill and border colours all come from the primary and destructive flags.
 * The snippet editor and the sync screen use it for their save, run, delete and disconnect
 * actions.
 */
package app.garrinor.ui.mobile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.garrinor.ui.design.Sym
import app.garrinor.ui.design.Txt
import app.garrinor.ui.theme.Garrinor

/**
 * A sheet action button: filled cyan when [primary], outlined otherwise; [destructive] paints it
 * in the warning colour. [glyph] is an optional leading icon.
 */
@Composable
fun MobileSheetButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    glyph: String? = null,
    primary: Boolean = true,
    destructive: Boolean = false,
) {
    val shape = RoundedCornerShape(12.dp)
    // Destructive is checked first, so primary = true with destructive = true still gives
    // warning-coloured text, not ink on cyan.
    val fg = when {
        destructive -> Garrinor.colors.sunset
        primary -> Garrinor.colors.ink
        else -> Garrinor.colors.text
    }
    // Only a primary, non-destructive button is filled; every other combination is transparent and
    // relies on its border.
    val fill = if (primary && !destructive) Garrinor.colors.cyan else Color.Transparent
    val edge = if (destructive) Garrinor.colors.sunset else Garrinor.colors.lineStrong
    // Clip comes before background so the fill is rounded, and clickable comes before padding so
    // the padded area also takes taps. A filled button's border uses the fill colour and so blends
    // in, while outlined ones get the warning edge when destructive and lineStrong otherwise.
    Row(
        modifier
            .clip(shape)
            .background(fill)
            .border(1.dp, if (primary && !destructive) fill else edge, shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (glyph != null) Sym(glyph, 18.sp, fg)
        Txt(label, color = fg, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}
