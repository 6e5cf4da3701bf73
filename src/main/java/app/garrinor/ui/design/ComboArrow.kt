/*
 * A rounded, bordered box holding an icon glyph that reports taps. It keeps no open or closed
 * state, so the caller decides what a click opens and how the arrow relates to it.
 */
package app.garrinor.ui.design

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.garrinor.ui.theme.Garrinor

/**
 * The arrow half of a combo box, set beside a text field: a framed "expand_more" button that
 * opens the field's option list. [vPad]/[hPad] match the field's padding so both line up.
 */
@Composable
fun ComboArrow(
    contentDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    vPad: Dp = 10.dp,
    hPad: Dp = 10.dp,
    iconSize: Dp = 14.dp,
) {
    val shape = RoundedCornerShape(7.dp)
    // Role.DropdownList tells accessibility services that this element opens a list rather than
    // acting as a plain button.
    Box(
        modifier
            .clip(shape)
            .background(Garrinor.colors.surface2)
            .border(1.dp, Garrinor.colors.cyan14, shape)
            .clickable(role = Role.DropdownList, onClick = onClick)
            .padding(horizontal = hPad, vertical = vPad),
    ) {
        // Sym takes a font size, so the Dp icon size is converted through the current density. At
        // font scale 1, 14 dp becomes 14 sp. At font scale 1.5 it becomes about 9.33 sp, so the
        // glyph stays 14 dp regardless of the user's text scaling.
        Sym(
            "expand_more",
            with(LocalDensity.current) { iconSize.toSp() },
            Garrinor.colors.dim,
            contentDescription = contentDescription,
        )
    }
}
