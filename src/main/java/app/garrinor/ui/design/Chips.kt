/*
 * Provides compact pill-shaped pieces, mostly text on a clipped, rounded, tinted background. The
 * clickable ones derive both fill and outline from a single colour by alpha. The filter row is
 * stateless: it draws each key through ChipButton, colours the key equal to active, and only
 * reports taps. The caller must store the chosen key and pass it back as active for the highlight
 * to move.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.garrinor.ui.theme.Garrinor

/** A small read-only tag pill, e.g. a snippet's tag. */
@Composable
fun Chip(text: String, modifier: Modifier = Modifier) {
    // clip comes before background so the tint has 4 dp corners. The padding comes after
    // background, so the fill extends under it.
    Txt(
        text,
        modifier
            .clip(RoundedCornerShape(4.dp))
            .background(Garrinor.colors.cyan08)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        Garrinor.colors.dim,
        10.5.sp,
        maxLines = 1,
    )
}

/**
 * A compact tinted action: [label] in [color] on a faint fill of the same colour with a matching
 * outline. [compact] trims the vertical padding; [leadingIcon] puts a glyph before the label.
 * Other revisions pass the colour as [accent] or [tint].
 */
@Composable
fun ChipButton(
    label: String,
    color: Color = Garrinor.colors.cyan,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    compact: Boolean = false,
    radius: Dp = 6.dp,
    leadingIcon: String? = null,
    size: TextUnit = 12.sp,
    horizontalPadding: Dp = 10.dp,
    accent: Color = color,
    tint: Color = accent,
) {
    // tint is the end of the chain color → accent → tint, and it is the only colour used below.
    // With tint cyan, the fill is cyan at 10 % alpha, the outline cyan at 30 %, and the text and
    // icon cyan at full strength.
    val shape = RoundedCornerShape(radius)
    Row(
        modifier
            .alpha(if (enabled) 1f else 0.45f)
            .clip(shape)
            .background(tint.copy(alpha = 0.10f))
            .border(1.dp, tint.copy(alpha = 0.30f), shape)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(horizontal = horizontalPadding, vertical = if (compact) 3.dp else 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The glyph uses the label's size, so icon and text stay the same height.
        if (leadingIcon != null) Sym(leadingIcon, size, tint)
        Txt(label, color = tint, fontSize = size, fontWeight = FontWeight.Medium, maxLines = 1)
    }
}

/**
 * A horizontally scrolling row of filter chips; the [active] one is highlighted and a tap
 * reports the picked chip through [onSelect] (alias [onActiveChange]). [chipLabel] turns a chip
 * key into its shown text.
 */
@Composable
fun FilterChipRow(
    chips: List<String>,
    active: String,
    onSelect: (String) -> Unit = {},
    modifier: Modifier = Modifier,
    onActiveChange: (String) -> Unit = onSelect,
    chipLabel: @Composable (String) -> String = { it },
) {
    Row(
        modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each chip is compared to active by equality, so duplicate keys would all highlight
        // together and all report the same key.
        for (chip in chips) {
            // Taps go to onActiveChange, which defaults to onSelect, so a caller that passes only
            // onSelect is still notified. The row never changes active on its own.
            ChipButton(
                chipLabel(chip),
                if (chip == active) Garrinor.colors.cyanBright else Garrinor.colors.dim,
                onClick = { onActiveChange(chip) },
                compact = true,
                size = 11.5.sp,
            )
        }
    }
}

/** A tiny label on a coloured plate: [text] in [fg] on [bg], corner [radius] dp. */
@Composable
fun Badge(
    text: String,
    bg: Color = Garrinor.colors.cyan10,
    fg: Color = Garrinor.colors.cyanBright,
    modifier: Modifier = Modifier,
    radius: Int = 4,
    fontSize: TextUnit = 10.sp,
) {
    // radius is a plain Int turned into dp, so 4 gives 4 dp corners.
    Txt(
        text,
        modifier
            .clip(RoundedCornerShape(radius.dp))
            .background(bg)
            .padding(horizontal = 5.dp, vertical = 1.dp),
        fg,
        fontSize,
        FontWeight.SemiBold,
        letterSpacing = 0.4.sp,
        maxLines = 1,
    )
}

/** A round status dot in [color], e.g. a session's state. */
@Composable
fun Dot(color: Color, size: Dp = 7.dp, modifier: Modifier = Modifier) {
    // The background takes CircleShape directly, so no clip is needed. size sets both width and
    // height.
    Box(modifier.size(size).background(color, CircleShape))
}
